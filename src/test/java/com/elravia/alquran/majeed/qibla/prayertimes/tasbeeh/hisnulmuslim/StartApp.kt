/*
 * A single Robolectric test walks the first-run path of the app. next() builds each following
 * activity from the intent the previous one started, and reached() idles the looper, draws the new
 * screen's decor view into a bitmap and writes it as a numbered PNG. The clicks between steps are
 * the ones a new user makes: Start, English, and three onboarding Next taps.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: opens the app as a new user would (launcher, Start, language,
 * onboarding, dashboard), printing each screen it reaches and saving a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * This counter numbers the saved screens. reached() increments it first, so the first file is
     * screen-1.
     */
    private var screen = 0

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        reached(activity)
        activity = next(activity)
        reached(activity)
        activity.findViewById<View>(R.id.StartButton).performClick()
        activity = next(activity)
        reached(activity)
        activity.findViewById<View>(R.id.radioButtonEnglish).performClick()
        activity = next(activity)
        reached(activity)
        val next = activity.findViewById<View>(R.id.btn_next_step)
        // Two Next taps, each followed by an idle so the pager's page change runs. The third tap,
        // below, leaves onboarding.
        repeat(2) {
            next.performClick()
            ShadowLooper.idleMainLooper()
        }
        println("   onboarding page " + activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        next.performClick()
        activity = next(activity)
        reached(activity)
    }

    private fun next(from: Activity): Activity {
        ShadowLooper.idleMainLooper()
        // If nothing was started, this fails with the sending screen's name. The next activity's
        // class is loaded by name from the intent, so any screen can follow.
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started no screen")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun reached(activity: Activity) {
        ShadowLooper.idleMainLooper()
        screen++
        val root = activity.window.decorView
        // The path is relative to the working directory. If target/ does not exist, outputStream
        // throws FileNotFoundException.
        val file = File("target/screen-$screen-${activity.javaClass.simpleName}.png")
        // createBitmap rejects a zero width or height, which a decor view that was never laid out
        // can have, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen $screen: ${activity.javaClass.simpleName} -> ${file.path}")
    }
}
