/*
 * Robolectric tests of the dashboard for a returning user at Makkah. Before each test the language
 * counts as chosen, location permissions are granted, and the network provider holds a last-known
 * fix, so GPSTracker has a position as soon as it is built. A VerseServer serves the verse of the
 * day at the base URL written to the preferences, and the shadow geocoder names any place. Each
 * test clicks through the screen and then checks the started intents, dialogs, toasts, views and
 * stored preferences.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.DuaGroupActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.PrayTime
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.QiblaActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Tasbeeh
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.AsmaUlHusnaActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.CalendarActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.LanguageActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MasjidActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.PurchasePlanActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.QuranDataActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.RecitersActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.TranslationsActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection.HajjSectionActivity
import com.willy.ratingbar.ScaleRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import versehost.VerseServer
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DashboardTest.PlaceGeocoder::class])
class DashboardTest {
    /** The geocoder names every place Al Haram, Makkah. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Robolectric calls this instead of the real Geocoder method, ignoring the coordinates and
         * maxResults. The dashboard is expected to show the two parts as "Al Haram - Makkah".
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).apply { subLocality = "Al Haram"; subAdminArea = "Makkah" })
    }

    private val app: Context = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("pref_key_quran", Context.MODE_PRIVATE)
    private val locationManager = app.getSystemService(LocationManager::class.java)
    /**
     * JUnit makes a new instance per test, so each test starts its own server, and stopServer ends
     * it.
     */
    private val verses = VerseServer.start(0)

    @Before
    fun returningUserAtMakkah() {
        // "pref_key_quran" is the same store that PrefHelper, PrefHelperJava and
        // LanguageManagerNew read.
        prefs.edit().putBoolean("islanguagesetted", true).putString("verse_api_base_url", verses.baseUrl()).apply()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // GPSTracker only asks enabled providers, so the network provider must be on for its fix
        // to be read.
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // With a last-known fix, GPSTracker sets the position in its constructor instead of
        // waiting for a current fix.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 21.4225; longitude = 39.8262 })
    }

    @After
    fun stopServer() = verses.stop()

    private fun dashboard(intent: Intent = Intent(app, MainActivityDashBoard::class.java)): MainActivityDashBoard =
        Robolectric.buildActivity(MainActivityDashBoard::class.java, intent).setup().get()


    /** Clicks [id], lets the button's fade animation end, and gives the screen it started. */
    private fun Activity.open(id: Int): Intent? {
        findViewById<View>(id).performClick()
        settle()
        // nextStartedActivity removes and returns the oldest unread started intent, or null when
        // none is left.
        return shadowOf(this).nextStartedActivity
    }

    /** Lets animations run to their end: the button fade, and the drawer slide (which moves on draws). */
    private fun Activity.settle() = repeat(20) {
        // Twenty rounds of 50 ms move the main looper's clock forward by one second in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A 1x1 bitmap is enough to run the draw pass; nothing drawn is inspected.
        window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun nextPrayerTimeLeftAndDayPartFromTheLocation() {
        val main = dashboard()
        // The expected times come from the same PrayTime call at the setup's coordinates, keyed by
        // the names in dayParts.
        val today = PrayTime.getPrayerTimes(main, 21.4225, 39.8262)
        // The next prayer's time, the status bar colour and the header image belong together.
        val dayParts = mapOf(
            "fajr" to (R.color.bgtobarcolorfajr to R.drawable.maintoolbarfajar),
            "dhuzur" to (R.color.bgtobarcolorzuhar to R.drawable.maintoolbarzuhar),
            "asr" to (R.color.bgtobarcolorasar to R.drawable.maintoolbarasar),
            "maghrib" to (R.color.bgtobarcolormagrib to R.drawable.maintoolbarmagribnew),
            "isha" to (R.color.bgtobarcolorisha to R.drawable.maintoolbarisha))
        // single() fails when no prayer, or more than one, has the time shown as next.
        val next = dayParts.keys.single { today[it] == main.text(R.id.tvatnexttime) }
        assertEquals(ContextCompat.getColor(main, dayParts[next]!!.first), main.window.statusBarColor)
        assertEquals(dayParts[next]!!.second,
            shadowOf(main.findViewById<ImageView>(R.id.ivtopviewbg).drawable).createdFromResId)
        assertTrue(main.text(R.id.tvTimeNextprayer).isNotEmpty())
        // Either two-digit hours and minutes, e.g. "03 Hour 07 Minutes", or "00:00".
        assertTrue(main.text(R.id.tvRemainingtime).matches(Regex("\\d\\d Hour \\d\\d Minutes|00:00")))
        assertEquals(listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"),
            listOf(R.id.namefjr, R.id.namezhr, R.id.nameassr, R.id.namemgh, R.id.nameish).map { main.text(it) })
    }

    @Test
    fun locationNameIsTheGeocodedPlace() {
        val main = dashboard()
        // Read through waitFor, since the place name may arrive after setup returns.
        waitFor { main.text(R.id.text_current_loc) == "Al Haram - Makkah" }
    }

    @Test
    fun verseOfTheDayComesFromTheApiAndIsCached() {
        val main = dashboard()
        waitFor { main.text(R.id.tvAyatDayEnglish).isNotBlank() }
        val shown = main.text(R.id.tvAyatDayArabic)
        // The Arabic line must end with the verse reference in brackets, e.g. "(2:255)".
        assertTrue(shown, shown.matches(Regex(".+ \\(\\d+:\\d+\\)")))
        // Both lines are cached under these keys, which offlineTheCachedVerseShows fills in by
        // hand.
        assertEquals(shown, prefs.getString("ayat_arabic_key", null))
        assertEquals(main.text(R.id.tvAyatDayEnglish), prefs.getString("ayat_eng_key", null))
    }

    @Test
    fun offlineTheCachedVerseShows() {
        // With the server stopped the API call cannot succeed, so only the cached pair can fill
        // the views.
        verses.stop()
        prefs.edit().putString("ayat_arabic_key", "قُلْ هُوَ ٱللَّهُ أَحَدٌ (112:1)")
            .putString("ayat_eng_key", "Say, <i>He is Allah</i>").apply()
        val main = dashboard()
        // The cached English holds <i> tags and the shown text has none, so it must be rendered as
        // HTML, not shown raw.
        waitFor { main.text(R.id.tvAyatDayEnglish) == "Say, He is Allah" }
        assertEquals("قُلْ هُوَ ٱللَّهُ أَحَدٌ (112:1)", main.text(R.id.tvAyatDayArabic))
    }

    @Test
    fun zikrOfTheDayOpensTasbeehWithIt() {
        val main = dashboard()
        // Waits until the zikr on screen is one of the zikar_ar strings before opening Tasbeeh.
        waitFor { main.text(R.id.tvTasbeehDayArabic) in main.resources.getStringArray(R.array.zikar_ar) }
        val tasbeeh = main.open(R.id.clViewMoreTasbeeh)!!
        assertEquals(Tasbeeh::class.java.name, tasbeeh.component!!.className)
        // Tasbeeh must get the exact zikr shown, under the RANDOM_ZIKAR extra.
        assertEquals(main.text(R.id.tvTasbeehDayArabic), tasbeeh.getStringExtra("RANDOM_ZIKAR"))
    }

    @Test
    fun drawerEntries() {
        val main = dashboard()
        main.findViewById<View>(R.id.menubtn).performClick()
        main.settle()
        // The menu button opens the drawer at the start edge; settle() lets its slide finish
        // first.
        assertTrue(main.findViewById<DrawerLayout>(R.id.drawer_layout_id).isDrawerOpen(GravityCompat.START))
        assertEquals("Version 1.5.2", main.text(R.id.versionTv))
        val share = main.open(R.id.shareapp)!!
        // The share entry starts a wrapper intent whose EXTRA_INTENT holds the ACTION_SEND, as a
        // chooser does.
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        assertEquals(main.getString(R.string.link_policy), main.open(R.id.privacyPolicy)!!.dataString)
        val language = main.open(R.id.languages)!!
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra("FROM_MAIN", false))
        // More apps opens the store search for the publisher named by account_name.
        assertEquals("market://search?q=pub:" + main.getString(R.string.account_name), main.open(R.id.moreappss)!!.dataString)
        assertEquals(PurchasePlanActivity::class.java.name, main.open(R.id.tvBuyPlanBtn)!!.component!!.className)
        main.open(R.id.exitapp)
        // Exit shows a dialog fragment tagged "exitDialog" instead of closing the screen.
        assertTrue(main.supportFragmentManager.findFragmentByTag("exitDialog")!!.isAdded)
    }

    @Test
    fun rateUsByStars() {
        val main = dashboard()
        main.findViewById<View>(R.id.rateus).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val stars = dialog.findViewById<ScaleRatingBar>(R.id.rating_bar)
        fun submit(): Intent? {
            dialog.findViewById<View>(R.id.submit).performClick()
            main.settle()
            return shadowOf(main).nextStartedActivity
        }
        // With no stars chosen, submit starts nothing and shows the rating_first toast.
        assertEquals(null, submit())
        assertEquals(main.getString(R.string.rating_first), ShadowToast.getTextOfLatestToast())
        // At 2 stars the title changes to rateusheading2 and submit opens a chooser. At 4 stars
        // submit opens this package's store page instead.
        stars.rating = 2f
        assertEquals(main.getString(R.string.rateusheading2), dialog.findViewById<TextView>(R.id.tvrateustitle).text)
        assertEquals(Intent.ACTION_CHOOSER, submit()!!.action)
        stars.rating = 4f
        assertEquals("market://details?id=" + main.packageName, submit()!!.dataString)
    }

    @Test
    fun featureButtonsOpenTheirScreens() {
        val main = dashboard()
        for ((id, screen) in listOf(
            R.id.al_quran_btn to QuranDataActivity::class.java,
            R.id.tasbeeh_btn to Tasbeeh::class.java,
            R.id.qibla_btn to QiblaActivity::class.java,
            R.id.masjidBtn to MasjidActivity::class.java,
            R.id.prayersBtn to PrayerTimeAct::class.java,
            R.id.azkar_btn to DuaGroupActivity::class.java,
            R.id.calendarBtn to CalendarActivity::class.java,
            R.id.clHajjSection to HajjSectionActivity::class.java,
            R.id.nameshusnaBtn to AsmaUlHusnaActivity::class.java,
            R.id.namesnabiBtn to AsmaUlHusnaActivity::class.java,
            R.id.tvSeeallReciters to RecitersActivity::class.java,
            R.id.tvSeealltranslation to TranslationsActivity::class.java)) {
            val started = main.open(id)!!
            // The button's resource entry name is the failure message, so a wrong mapping names
            // its button.
            assertEquals(main.resources.getResourceEntryName(id), screen.name, started.component!!.className)
            // Each started screen is also built from that intent, so a screen that fails on the
            // dashboard's extras fails the test.
            Robolectric.buildActivity(screen, started).setup()
        }
    }

    @Test
    fun storageGrantRunsTheFlowOfTheButtonThatAsked() {
        val main = dashboard()
        // Set after the dashboard is up. With "downloaded" true, the translations entry is
        // expected to lead to TranslationsActivity once storage is granted.
        prefs.edit().putBoolean("downloaded", true).apply()
        // Below API 33 the download entries ask for storage first (request 112).
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            main.open(R.id.clViewMoreTranslations)
            assertEquals(112, shadowOf(main).lastRequestedPermission.requestCode)
        } finally {
            // SDK_INT is set to 35 in finally, so a failed assertion does not leave it at 32 for
            // later code.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // The grant is fed straight to the callback with request 112. The flow of the button that
        // asked, translations here, must then start.
        main.onRequestPermissionsResult(112, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        assertEquals(TranslationsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun qiblaWithLocationOffOffersTheSettings() {
        val main = dashboard()
        // Location is switched off only after setup, so the dashboard was built with it on and
        // only the Qibla click sees it off.
        shadowOf(locationManager).setLocationEnabled(false)
        main.open(R.id.qibla_btn)
        // The positive button of the dialog shown for the Qibla click must open the
        // location-source settings.
        ShadowAlertDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun backClosesTheDrawerElseShowsTheExitDialog() {
        val main = dashboard()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout_id)
        // Opened without animation, so the drawer is open at once; the first back must only close
        // it.
        drawer.openDrawer(GravityCompat.START, false)
        main.onBackPressed()
        main.settle()
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("exitDialog"))
        // With the drawer shut, the second back shows the exit dialog.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(main.supportFragmentManager.findFragmentByTag("exitDialog")!!.isAdded)
    }

    @Test
    fun freeUserSeesTheBuyButtonsAgainOnResume() {
        // PrefHelperJava reads this flag; true at creation hides the buy buttons.
        prefs.edit().putBoolean("purchased_premium_ad_free_plan", true).apply()
        val controller = Robolectric.buildActivity(MainActivityDashBoard::class.java).setup()
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.ivPurchaseBtn).visibility)
        prefs.edit().putBoolean("purchased_premium_ad_free_plan", false).apply()
        // Only pause and resume run after the flag is cleared, so the buttons must come back from
        // the resume path alone.
        controller.pause().resume()
        val main = controller.get()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ivPurchaseBtn).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvBuyPlanBtn).visibility)
        // A free user's plan label reads remove_ads.
        assertEquals(main.getString(R.string.remove_ads), main.text(R.id.tvPremiumPlan))
    }
}
