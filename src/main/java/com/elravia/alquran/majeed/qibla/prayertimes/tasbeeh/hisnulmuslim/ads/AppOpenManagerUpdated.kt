/*
 * Shows an app open ad each time the whole process comes back to the foreground, unless the
 * current activity is the splash screen or the ad's own activity. The manager registers as an
 * activity lifecycle callback, to track the current and last activity, and as a process lifecycle
 * observer, whose resume event triggers loadAndShowAd. That method puts a loading dialog on the
 * current activity and starts a load with an AppOpenLoadCallback, which stores the ad and calls
 * showAd. The application's interstitial flag, set or cleared by onPause on a background thread,
 * decides whether a later resume may show an ad.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.SplashActivity

import java.util.Objects

class AppOpenManagerUpdated(private val context: Context, private val appClass: QuranApplication) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * AppOpenLoadCallback writes this field before calling showAd, so showAd can rely on it being
     * non-null; a dismissal sets it back to null.
     */
    internal var appOpenAd: AppOpenAd? = null
    /**
     * A new callback replaces the old one on every load, each bound to its own loading dialog.
     */
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    /**
     * currentActivity is set on start, resume and pause, and lastActivity on pause and stop.
     * Destroying an activity clears whichever of them is that activity.
     */
    private var lastActivity: Activity? = null

    /**
     * Registration happens at construction, so the activity fields are only filled for activities
     * started after this object exists.
     */
    init {
        appClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * A fresh default request is built on every read.
     */
    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    private fun loadAndShowAd() {

        val runnable = Runnable {

            // The dialog is created before the connectivity check, but it is shown and the load
            // started only when the device is online.
            val loadingDialog: Dialog = showLoadingDialog()
            Log.d("OpenAppAd", "Loading...")
            loadCallback = AppOpenLoadCallback(this,loadingDialog)
            if (QuranApplication.checkConnection(context)) {
                loadingDialog.show()
                AppOpenAd.load(
                    appClass,
                    appClass.getString(R.string.appopen_ad_id),
                    adRequest,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback!!
                )
            }
        }
        val thread = Thread(runnable)
        thread.run()
    }

    /**
     * Precondition: appOpenAd and currentActivity are both non-null, as they are when
     * AppOpenLoadCallback calls this after a load.
     */
    fun showAd(loadingDialog: Dialog) {
        // Every outcome closes the loading dialog. Only a dismissal drops the ad, so the next
        // resume loads a new one.
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("OpenAppAd", "Ad Dismissed")
                    appOpenAd = null
                    Log.d("OpenAppAd", if (appOpenAd != null) "not null" else "null")
                    Log.d("OpenAppAd", lastActivity?.localClassName.toString())
                    loadingDialog.dismiss()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    loadingDialog.dismiss()
                }

                override fun onAdShowedFullScreenContent() {
                    loadingDialog.dismiss()
                }
            }
        // The callback is attached before show() so the show events reach it.
        appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
        // The ad is held back while an interstitial is flagged as on screen or the device is
        // offline, and then its loading dialog is closed.
        if (!appClass.isCurrentlyDisplayingInterstitial && QuranApplication.checkConnection(context)) {
            appOpenAd!!.show(currentActivity!!)
        } else {
            loadingDialog.dismiss()
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        lastActivity = activity
    }


    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
        lastActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    /**
     * The identity check with === clears only a field that still points to the destroyed activity,
     * so a newer activity recorded in the meantime is kept.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
        if (lastActivity === activity) lastActivity = null
    }

    /**
     * The process-level resume fires when the app returns from the background, not on every
     * activity switch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.d("onresumeTAg", "on resume called")
        Log.d("OpenAppAd", "on resume called")
        try {
            // If currentActivity is null, the !! here throws, the catch below swallows it, and no
            // ad is loaded.
            Log.d("onResume: ",currentActivity!!.localClassName)
            Log.d("OpenAppAd: ",currentActivity!!.localClassName)
            // When forceAppopenShow is set, the interstitial flag is cleared so the check below
            // passes. The flag is then reset, making the forced show one-shot.
            if (AdConfig.forceAppopenShow){
                (context.applicationContext as QuranApplication).setCurrentlyDisplayingInterstitial(false)
            }
            // The ad's own full-screen activity is matched by its class name, and the splash
            // screen is excluded by type.
            if ((currentActivity != null) and !((currentActivity!!.localClassName).contentEquals("com.google.android.gms.ads.AdActivity")) and (currentActivity !is SplashActivity)) {
                if (!(context.applicationContext as QuranApplication).isCurrentlyDisplayingInterstitial()) {
                    AdConfig.forceAppopenShow=false
                    loadAndShowAd()
                }
            }

        } catch (ignored: Exception) {

        }
    }

    /**
     * Runs after the process pauses, and decides on a worker thread whether the next resume may
     * show an ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        try {
            val t1 = Thread {
                val mActivityManager =
                    Objects.requireNonNull(context.getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager
                val procInfos = mActivityManager.runningAppProcesses
                val myPackage = context.packageName
                // Still in the foreground means the pause came from a system dialog (e.g. a permission prompt)
                val stillForeground = try {
                    var foreground = false
                    // The app counts as foreground only if a process named like the package has
                    // IMPORTANCE_FOREGROUND. Any exception here counts as not foreground.
                    for (proc in procInfos) {
                        if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && proc.processName == myPackage) {
                            foreground = true
                            break
                        }
                    }
                    foreground
                } catch (e: Exception) {
                    false
                }
                // Leaving the foreground clears the flag so the next resume can show the ad.
                // Staying in the foreground sets it, which holds the ad back on return.
                if (!stillForeground) {
                    Log.d("OpenAppAd", "Allowed to Show")
                    (context.applicationContext as QuranApplication).setCurrentlyDisplayingInterstitial(
                        false
                    )
                } else {
                    (context.applicationContext as QuranApplication).setCurrentlyDisplayingInterstitial(
                        true
                    )
                    Log.d("OpenAppAd", "Not allowed to show (Special case Mic/permission only!)")
                }
            }
            t1.start()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Requires a non-null currentActivity. The dialog cannot be cancelled by the user, so only the
     * load and show callbacks close it.
     */
    private fun showLoadingDialog(): Dialog {
        val loadingDialog = Dialog(currentActivity!!, android.R.style.ThemeOverlay)
        loadingDialog.setContentView(R.layout.appopenad_dialog)
        loadingDialog.setCancelable(false)
        return loadingDialog
    }


}
