/*
 * Checks the Hajj section, the tasbeeh counter and the mosque finder, each built with Robolectric.
 * The helper open clicks a tile, asserts which screen the start intent names, and builds that
 * screen from the intent. The helper row lays out a screen's rcvPlaces list and returns the item
 * view at a position. Guide rows start GuideStepsActivity, whose header and parentLayout children
 * hold a day's steps. Place rows start an outside street-view intent, or show a toast when nothing
 * can handle it. The tasbeeh tests compare against the zikar_ar array, and the mosque test stores
 * a location through AppSettings between two builds.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Tasbeeh
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MasjidActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection.FamousPlacesActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection.GuideStepsActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection.HajjSectionActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection.HajjUmrahGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HajjTasbeehMasjidTest {
    /**
     * Application context used for string and array lookups, the activity check switch and the
     * stored location.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Clicks a tile of the Hajj section and starts the screen it asked for. */
    private fun <T : Activity> open(from: Activity, id: Int, screen: Class<T>): T {
        from.findViewById<View>(id).performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Runs pending main-looper work first so the RecyclerView has laid out and bound its holders;
     * the !! fails for a position that is not bound.
     */
    private fun row(activity: Activity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.rcvPlaces)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun guidesOpenAndADayShowsItsSteps() {
        val section = Robolectric.buildActivity(HajjSectionActivity::class.java).setup().get()

        val umrah = open(section, R.id.cl_Umrah, HajjUmrahGuideActivity::class.java)
        // Positions count from 0, so row 2 of the Umrah guide is labelled "Step 3".
        assertEquals("Step 3", text(row(umrah, 2), R.id.tvDay))
        row(umrah, 2).performClick()
        // Clicking a guide row starts GuideStepsActivity. Building it from that intent shows which
        // step the row passed on.
        val sai = Robolectric.buildActivity(GuideStepsActivity::class.java, shadowOf(umrah).nextStartedActivity).setup().get()
        assertEquals("Step 3", text(sai.window.decorView, R.id.tvDayName))
        // parentLayout holds one child view per step, and each child's titleTextView carries that
        // step's title.
        assertEquals("Safa", text(sai.findViewById<LinearLayout>(R.id.parentLayout).getChildAt(0), R.id.titleTextView))

        val hajj = open(section, R.id.cl_hajj, HajjUmrahGuideActivity::class.java)
        // The Hajj guide lists 5 days, and row 1 is the second of them, "Day 2".
        assertEquals(5, hajj.findViewById<RecyclerView>(R.id.rcvPlaces).adapter!!.itemCount)
        row(hajj, 1).performClick()
        val arafah = Robolectric.buildActivity(GuideStepsActivity::class.java, shadowOf(hajj).nextStartedActivity).setup().get()
        assertEquals("Day 2", text(arafah.window.decorView, R.id.tvDayName))
        assertEquals("9 Dhul Hijjah", text(arafah.window.decorView, R.id.tvDayNumberDesc))
        val steps = arafah.findViewById<LinearLayout>(R.id.parentLayout)
        assertEquals(5, steps.childCount)
        assertEquals("Standing at Arafah", text(steps.getChildAt(2), R.id.titleTextView))
    }

    @Test
    fun citiesOpenAndAPlaceOpensStreetViewOrTellsMapsIsMissing() {
        val section = Robolectric.buildActivity(HajjSectionActivity::class.java).setup().get()

        val madina = open(section, R.id.cl_places_madina, FamousPlacesActivity::class.java)
        assertEquals("Madinah", text(madina.window.decorView, R.id.tvGuideTitle))
        assertEquals("Quba Mosque", text(row(madina, 2), R.id.tvDay))

        val makkah = open(section, R.id.cl_places_makkah, FamousPlacesActivity::class.java)
        row(makkah, 0).performClick()
        val street = shadowOf(makkah).nextStartedActivity
        // Row 0 of the Makkah list must send an explicit view intent to the maps package, with a
        // street-view URI at the place's coordinates.
        assertEquals(Intent.ACTION_VIEW, street.action)
        assertEquals(Uri.parse("google.streetview:cbll=21.4225,39.8262"), street.data)
        assertEquals("com.google.android.apps.maps", street.`package`)

        // With activity checking on, startActivity throws when no installed activity resolves the
        // intent. The screen must then answer with the google_maps_not_found toast instead.
        shadowOf(app).checkActivities(true) // no maps app installed
        row(makkah, 0).performClick()
        assertEquals(app.getString(R.string.google_maps_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tasbeehShowsTheZikrOfTheDayAndTheOneChosenInTheDialog() {
        val zikar = app.resources.getStringArray(R.array.zikar_ar)
        val plain = Robolectric.buildActivity(Tasbeeh::class.java).setup().get()
        // Without extras the screen shows the first entry of the zikar array.
        assertEquals(zikar[0], text(plain.window.decorView, R.id.tvSelectedTasbeeh))

        // A RANDOM_ZIKAR extra replaces that default with the given text, here the third entry.
        val intent = Intent(app, Tasbeeh::class.java).putExtra("RANDOM_ZIKAR", zikar[2])
        val tasbeeh = Robolectric.buildActivity(Tasbeeh::class.java, intent).setup().get()
        assertEquals(zikar[2], text(tasbeeh.window.decorView, R.id.tvSelectedTasbeeh))

        tasbeeh.findViewById<View>(R.id.ivChangeTasbeeh).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Lets the dialog's list lay out before row 1 is clicked. Picking it must show zikar[1]
        // and dismiss the dialog.
        ShadowLooper.idleMainLooper()
        dialog.findViewById<RecyclerView>(R.id.rcvzikar).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(zikar[1], text(tasbeeh.window.decorView, R.id.tvSelectedTasbeeh))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tasbeehCountsAndResetsAfterAsking() {
        val tasbeeh = Robolectric.buildActivity(Tasbeeh::class.java).setup().get()
        // Three taps on the count button give "3". The reset button clears to "0" only after the
        // confirmation dialog's yes.
        repeat(3) { tasbeeh.findViewById<View>(R.id.ivTasbeehbtncount).performClick() }
        assertEquals("3", text(tasbeeh.window.decorView, R.id.text_view_progress))

        tasbeeh.findViewById<View>(R.id.ivTasbeehbtnreset).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        assertEquals("0", text(tasbeeh.window.decorView, R.id.text_view_progress))
    }

    @Test
    fun masjidSearchesAroundTheStoredLocation() {
        // With no stored location the WebView loads the plain mosque search. Once latitude and
        // longitude are stored, a new screen appends "@lat,lon,15z", e.g. "@21.4225,39.8262,15z".
        val nowhere = Robolectric.buildActivity(MasjidActivity::class.java).setup().get()
        assertEquals("https://www.google.com/maps/search/mosque/", shadowOf(nowhere.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        AppSettings.getInstance(app).setLatitude(21.4225)
        AppSettings.getInstance(app).setLongitude(39.8262)
        val masjid = Robolectric.buildActivity(MasjidActivity::class.java).setup().get()
        val web = masjid.findViewById<WebView>(R.id.webView)
        assertEquals("https://www.google.com/maps/search/mosque/@21.4225,39.8262,15z", shadowOf(web).lastLoadedUrl)
    }
}
