/*
 * Drives the duas and names screens through Robolectric, starting each time from the dashboard and
 * following the activities it launches. fromDashboard clicks a dashboard button and runs two
 * seconds of main-looper time so that delayed launches happen. next then turns the recorded start
 * intent into a fully set-up activity. The duas test walks from a list row to its detail screen
 * and reads the Dua items in the detail adapter. The two names tests share namesScreenPlays. It
 * registers an audio length with ShadowMediaPlayer before the screen is built, reaches the
 * screen's private player by reflection, and checks play, pause, resume across onPause,
 * auto-scroll and looping.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.DuaDetailActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.model.Dua
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.SoundPlayActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.SoundSecondPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DuasAndNamesTest {

    /** Clicks a dashboard button and builds the screen it starts. */
    private fun fromDashboard(button: Int): Activity {
        val dashboard = Robolectric.buildActivity(MainActivityDashBoard::class.java).setup().get()
        dashboard.findViewById<View>(button).performClick()
        shadowOf(dashboard.mainLooper).idleFor(Duration.ofSeconds(2))
        return next(dashboard)
    }

    /**
     * Builds whatever activity `from` last started, looking the class up by name so that one
     * helper serves every screen. The intent must name a component or the !! throws. The cast is
     * unchecked because Class.forName returns Class<*>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
    }

    @Test
    fun twoDuaGroupsOpenWithTheirOwnDuas() {
        val groups = fromDashboard(R.id.azkar_btn)
        val list = groups.findViewById<ListView>(R.id.duaListView)
        // Clicks list row `position` and checks that the detail title equals that row's item. It
        // then returns the translation of each Dua the detail list shows.
        fun open(position: Int): List<String> {
            list.performItemClick(null, position, list.adapter.getItemId(position))
            val detail = next(groups) as DuaDetailActivity
            assertEquals(list.adapter.getItem(position), detail.findViewById<TextView>(R.id.dua_detail_autofit_actionbar_title).text.toString())
            val duas = detail.findViewById<ListView>(R.id.duaDetailListView)
            // The detail adapter may be attached only after work outside the main looper finishes.
            // So this polls up to 100 times, sleeping 20 ms and draining the main looper each
            // time, about 2 s in all. If the adapter is still null, the count below throws and the
            // test fails.
            for (i in 0 until 100) {
                if (duas.adapter != null) break
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            return (0 until duas.adapter.count).map { (duas.adapter.getItem(it) as Dua).translation }
        }
        // Both rows are opened from the same groups screen, so each call reads the started
        // activity left by its own click.
        val waking = open(0)
        val sleeping = open(1)
        assertEquals(1, waking.size)
        assertTrue(waking[0].contains("gave us life after having taken it"))
        assertEquals(2, sleeping.size)
        assertTrue(sleeping[0].startsWith("In Your name, O Allah, I die and I live"))
    }

    /** Opens a names screen from the dashboard, then plays, pauses, resumes (also after onPause, which shows play again) and loops. */
    private fun namesScreenPlays(button: Int, screen: Class<out Activity>, raw: Int, length: Int) {
        val app = RuntimeEnvironment.getApplication()
        // The shadow player only prepares data sources it knows about. This registers the raw
        // resource URI with a duration of `length` ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$raw"),
            ShadowMediaPlayer.MediaInfo(length, 0))
        // The dashboard button leads to an intermediate activity, which in turn starts the names
        // screen; only that second intent is built.
        val trampoline = fromDashboard(button)
        val intent = shadowOf(trampoline).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(screen, intent).setup()
        val names = controller.get()
        // Read by reflection from the private field, so the test inspects the same MediaPlayer the
        // screen plays.
        val player = screen.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(names) as MediaPlayer
        // As on a device, a call the player's state does not allow (e.g. start() after stop()) is an error.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        val play = names.findViewById<View>(R.id.ivPP)
        val pages = names.findViewById<RecyclerView>(android.R.id.list).layoutManager as LinearLayoutManager

        play.performClick()
        assertTrue(player.isPlaying)
        // Ten seconds of playback must scroll the names list past its first item.
        shadowOf(names.mainLooper).idleFor(Duration.ofSeconds(10))
        assertTrue(pages.findFirstVisibleItemPosition() > 0)
        play.performClick()
        assertFalse(player.isPlaying)
        // Position saved while paused; both resumes below must continue exactly from it.
        val at = player.currentPosition
        play.performClick()
        assertTrue(player.isPlaying)
        assertEquals(at, player.currentPosition)

        // Going through onPause stops playback and must put the play icon back, so the next click
        // resumes rather than pauses.
        controller.pause()
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.ic_play2, shadowOf((play as ImageView).drawable).createdFromResId)
        controller.resume()
        play.performClick()
        assertTrue(player.isPlaying)
        assertEquals(at, player.currentPosition)

        // The loop toggle stores "spId" = true in the preferences. After a full `length` of
        // playback the player must still be playing, which means it started over instead of
        // completing.
        names.findViewById<View>(R.id.sCheck).performClick()
        assertTrue(app.getSharedPreferences("pref_key_quran", 0).getBoolean("spId", false))
        shadowOf(names.mainLooper).idleFor(Duration.ofMillis(length.toLong()))
        assertTrue(player.isPlaying)
    }

    @Test
    fun namesOfAllahPlayPauseResumeAndLoop() =
        namesScreenPlays(R.id.nameshusnaBtn, SoundPlayActivity::class.java, R.raw.asmaulhusna, 15469)

    @Test
    fun namesOfTheProphetPlayPauseResumeAndLoop() =
        namesScreenPlays(R.id.namesnabiBtn, SoundSecondPlayActivity::class.java, R.raw.asmaulnabi, 14944)
}
