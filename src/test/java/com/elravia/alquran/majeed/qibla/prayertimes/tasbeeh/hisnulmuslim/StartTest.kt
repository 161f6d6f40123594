/*
 * Robolectric tests for the start flow (splash, second splash, language, onboarding, exit dialog)
 * and for the ad managers. Flags in `pref_key_quran` such as "islanguagesetted" and
 * "purchased_premium_ad_free_plan" decide which screen each step opens. The ad tests set
 * subclasses of AppOpenAd and InterstitialAd straight into the managers' fields. Those subclasses
 * only record the activity passed to show, so the test then fires the saved
 * FullScreenContentCallback itself to reach the dismiss path. The QuranApplication interstitial
 * flag is switched to check that app-open ads are held back while it is set.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AppOpenManagerUpdated
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.LoadListener
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.LanguageActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.OnBoardingActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.SplashActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.SplashSecondActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.popupdialogs.ExitDialog
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("pref_key_quran", Context.MODE_PRIVATE)

    private fun started(from: Activity): Intent {
        ShadowLooper.idleMainLooper()
        return shadowOf(from).nextStartedActivity
    }

    /**
     * The reified T lets the helper name T's class. Without an intent, an explicit intent to T is
     * built.
     */
    private inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent ?: Intent(app, T::class.java)).setup().get()

    @Test
    fun splashReadsConfigRestoresAndOpensSecondSplash() {
        val splash = open<SplashActivity>()
        assertTrue(splash.application is QuranApplication)
        assertEquals(SplashSecondActivity::class.java.name, started(splash).component!!.className)
        // These are AdConfig's static values as they stand after the splash has run.
        assertTrue(AdConfig.native_onboarding_config)
        assertEquals(3, AdConfig.intersitial_counter_config)
        assertFalse(AdConfig.isSplashIntersitialADShown)

        // The premium flag is stored before the second splash opens, so that splash reads it at
        // start.
        prefs.edit().putBoolean("purchased_premium_ad_free_plan", true).apply()
        open<SplashActivity>()
        assertTrue(ConstantsStaticJava.ispremiumplan)
        // Idling lets the purchase restore finish before the flag is checked.
        ShadowLooper.idleMainLooper()
        // The billing stand-in owns no subscription, so the restore clears the stored flag.
        assertFalse(prefs.getBoolean("purchased_premium_ad_free_plan", true))
    }

    @Test
    fun startShowsWithoutNotificationGrantAndLeadsToLanguageOnFirstRun() {
        val second = open<SplashSecondActivity>()
        ShadowLooper.idleMainLooper()
        // The first permission the second splash requests must be the notification one.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(second).lastRequestedPermission.requestedPermissions[0])
        val start = second.findViewById<View>(R.id.StartButton)
        // The Start button is visible even though the request is never answered.
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        assertEquals(LanguageActivity::class.java.name, started(second).component!!.className)
    }

    @Test
    fun secondSplashGoesToDashboardOnceLanguageIsSetAndBackToLanguageInFirstSession() {
        // Once a language is marked as set, Start goes straight to the dashboard instead of
        // LanguageActivity.
        prefs.edit().putBoolean("islanguagesetted", true).apply()
        val second = open<SplashSecondActivity>()
        second.findViewById<View>(R.id.StartButton).performClick()
        assertEquals(MainActivityDashBoard::class.java.name, started(second).component!!.className)

        val again = open<SplashSecondActivity>()
        // In the first session, Back leads to LanguageActivity. After "isfirst_session" is set to
        // false, Back only finishes the screen.
        again.onBackPressed()
        assertEquals(LanguageActivity::class.java.name, started(again).component!!.className)
        PrefHelperClass.setBoolToPrefClass(app, "isfirst_session", false)
        val later = open<SplashSecondActivity>()
        later.onBackPressed()
        assertTrue(later.isFinishing)
    }

    @Test
    fun arabicChoiceGivesRightToLeftOnboardingAndFromMainReturnsToDashboard() {
        val language = open<LanguageActivity>()
        language.findViewById<View>(R.id.radioButtonArabic).performClick()
        val intent = started(language)
        assertEquals(OnBoardingActivity::class.java.name, intent.component!!.className)
        val onboarding = open<OnBoardingActivity>(intent)
        // The Arabic choice is expected to apply the "ar" locale to the next screen's resources
        // and to lay it out right to left.
        assertEquals("ar", onboarding.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, onboarding.window.decorView.layoutDirection)

        // With FROM_MAIN set, choosing a language returns to the dashboard instead of going to
        // onboarding.
        val fromMain = open<LanguageActivity>(Intent(app, LanguageActivity::class.java).putExtra("FROM_MAIN", true))
        fromMain.findViewById<View>(R.id.radioButtonEnglish).performClick()
        assertEquals(MainActivityDashBoard::class.java.name, started(fromMain).component!!.className)
    }

    @Test
    fun onboardingPagesSkipAndFinish() {
        // The static config is forced on, yet the native ad view is still expected to be gone.
        AdConfig.native_onboarding_config = true
        val onboarding = open<OnBoardingActivity>()
        val pager = onboarding.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(View.GONE, onboarding.findViewById<View>(R.id.native_ad).visibility)
        // Skip jumps to the last of the three pages (index 2). Next on that page opens the
        // dashboard and marks the language as set.
        onboarding.findViewById<View>(R.id.btn_skip).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        onboarding.findViewById<View>(R.id.btn_next_step).performClick()
        assertEquals(MainActivityDashBoard::class.java.name, started(onboarding).component!!.className)
        assertTrue(prefs.getBoolean("islanguagesetted", false))
    }

    @Test
    fun exitDialogNoDismissesAndYesClosesTheApp() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ExitDialog()
        // show() commits a fragment transaction, which takes effect only when the looper idles.
        dialog.show(host.supportFragmentManager, "exit")
        ShadowLooper.idleMainLooper()
        dialog.requireView().findViewById<View>(R.id.exit_no).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
        // A new ExitDialog is shown for the "yes" case. "yes" must finish the host activity.
        val again = ExitDialog()
        again.show(host.supportFragmentManager, "exit")
        ShadowLooper.idleMainLooper()
        again.requireView().findViewById<View>(R.id.exit_yes).performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun appOpenAdLoadsWhenTheAppComesBackButNotWhileAnInterstitialShows() {
        // Robolectric runs no manifest providers: start androidx.startup's as a device does.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        // The lambda is re-evaluated on every call and lists the shown dialogs whose wrapped base
        // context is this screen. The cast assumes every shown dialog's context is a
        // ContextWrapper.
        val loadings = { ShadowDialog.getShownDialogs().filter { (it.context as ContextWrapper).baseContext === screen.get() } }
        // Exactly one loading dialog with a progress circle appears on first resume, and idling
        // the looper closes it.
        assertEquals(1, loadings().size)
        assertTrue(loadings()[0].findViewById<View>(R.id.progress_circular) != null)
        ShadowLooper.idleMainLooper()
        assertFalse(loadings()[0].isShowing)

        // Pausing and stopping the only screen sends the app to the background. One second of
        // looper time plus 200 ms of wall-clock time pass before it returns, because Thread.sleep
        // advances real time, which looper idling does not.
        screen.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(200)
        (app as QuranApplication).setCurrentlyDisplayingInterstitial(true)
        screen.start().resume()
        assertEquals(1, loadings().size)
    }

    /** Ads the stand-in never loads: they only note where they were shown. */
    private class ShownAppOpen : AppOpenAd() {
        var shownOn: Activity? = null
        var callback: FullScreenContentCallback? = null
        /**
         * The callback is stored so the test can fire onAdDismissedFullScreenContent itself.
         */
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun show(activity: Activity) { shownOn = activity }
    }

    /**
     * This has the same shape as ShownAppOpen, for interstitials: show only records the activity.
     */
    private class ShownInterstitial : InterstitialAd() {
        var shownOn: Activity? = null
        var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun show(activity: Activity) { shownOn = activity }
    }

    @Test
    fun loadedAppOpenAdHeldBackClosesItsLoadingAndAScreenBelowGoingKeepsTheTopOne() {
        val quran = app as QuranApplication
        val manager = AppOpenManagerUpdated(app, quran)
        // `below` is left paused and stopped, while `top` is resumed and stays the foreground
        // screen.
        val below = Robolectric.buildActivity(FragmentActivity::class.java).setup().pause().stop()
        val top = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        quran.setCurrentlyDisplayingInterstitial(true)
        val held = ShownAppOpen().also { manager.appOpenAd = it }
        val loading = Dialog(top).apply { show() }
        // While the interstitial flag is set, showAd does not show the ad and closes the loading
        // dialog it was given.
        manager.showAd(loading)
        assertNull(held.shownOn)
        assertFalse(loading.isShowing)

        quran.setCurrentlyDisplayingInterstitial(false)
        // Destroying the lower screen must not make the manager lose `top`: the next ad has to
        // appear on `top`.
        below.destroy()
        val ad = ShownAppOpen().also { manager.appOpenAd = it }
        val again = Dialog(top).apply { show() }
        manager.showAd(again)
        assertSame(top, ad.shownOn)
        // Firing the dismiss callback must close the second loading dialog.
        ad.callback!!.onAdDismissedFullScreenContent()
        assertFalse(again.isShowing)
    }

    @Test
    fun firstSessionAdLoadedDuringTheWaitIsShownAndOneAlreadyUsedFailsAtOnce() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        // The listener records each outcome in order, so both the kind and the order of calls are
        // checked.
        val listener = object : LoadListener {
            override fun onAdLoaded() { results.add("loaded") }
            override fun onAdFailed() { results.add("failed") }
        }
        // The state is set to AD_LOADED directly, with no ad assigned, and the call fails at once.
        // The dialog the call shows (dialogfirst) is not left showing.
        val used = AdsManager().apply { firstSessionAdState = AdsManager.AdState.AD_LOADED }
        used.showFirstSessionAdmobInterstitial(screen, listener)
        assertEquals(listOf("failed"), results)
        assertFalse(used.dialogfirst!!.isShowing)

        val waiting = AdsManager().apply { firstSessionAdState = AdsManager.AdState.AD_REQUESTED }
        // With AD_REQUESTED the call waits. The ad and the AD_LOADED state are set only after the
        // call, and 3 seconds of looper time let the wait see them and show the ad on `screen`.
        waiting.showFirstSessionAdmobInterstitial(screen, listener)
        val ad = ShownInterstitial()
        waiting.mPreLoadInterstitialAd = ad
        waiting.firstSessionAdState = AdsManager.AdState.AD_LOADED
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertSame(screen, ad.shownOn)
        // Dismissing the ad reports "loaded", which follows the earlier "failed".
        ad.callback!!.onAdDismissedFullScreenContent()
        assertEquals(listOf("failed", "loaded"), results)
    }
}
