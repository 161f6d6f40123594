/*
 * Loads and shows Google Mobile Ads formats (interstitials, an app-open ad and anchored adaptive
 * banners) and reports each result to a LoadListener as onAdLoaded or onAdFailed, which callers
 * treat as the signal to carry on. Most interstitial entry points take the same path: a
 * premium-plan check, an online check, an optional counter or flag gate, a non-cancelable loading
 * dialog, InterstitialAd.load, show, and then a FullScreenContentCallback that dismisses the
 * dialog and calls the listener. State shared across calls sits on the AdsManager instance and on
 * AdConfig flags. This includes adClickCounter, the preloaded interstitial and its request flags,
 * the first-session state and lastTimeAdShown. The app-open ad needs loadAppOpenAd to succeed
 * before showAppOpenAd can show it. The first-session ad likewise needs
 * loadFirstSessionAdmobInterstitial before showFirstSessionAdmobInterstitial.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.widget.FrameLayout
import androidx.annotation.RequiresApi

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava

/**
 * Keeps ad state in mutable instance fields. The companion getInstance hands out one lazily
 * created instance, so counters, the held ads and the first-session state persist for every caller
 * that goes through it.
 */
class AdsManager {
    /**
     * Set by loadAppOpenAd when a load succeeds and cleared when the app-open ad is dismissed.
     * While it is null, showAppOpenAd reports failure straight away.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * The last app-open load callback, assigned by loadAppOpenAd just before it starts the load.
     */
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * The getter builds a new AdRequest on every read, so each load call gets its own request
     * object.
     */
    private val adRequest: AdRequest
        private get() = AdRequest.Builder().build()

    /**
     * Creates and shows a new full-screen dialog with the wait_dialog layout on every call. The
     * caller owns the returned dialog and has to dismiss it on every ad outcome, because
     * setCancelable(false) stops the back button from closing it.
     */
    private fun showAdLoadingDialog(activity: Activity): Dialog {
        Log.e("AdsManager ", "showAdLoadingDialog : 108 ")
        val dialog_loading = Dialog(activity, android.R.style.ThemeOverlay)
        dialog_loading.setContentView(R.layout.wait_dialog)
        try {
            Log.e("AdsManager ", "showAdLoadingDialog : 113 ")
            // A transparent window background lets the wait layout float over the activity. If the
            // window is missing, the exception is caught and the dialog still shows with its
            // default background.
            dialog_loading.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: NullPointerException) {
            Log.e("AdsManager ", "showAdLoadingDialog : 116 ")
        } catch (e: Exception) {
            Log.e("AdsManager ", "showAdLoadingDialog : 118 ")
        }
        dialog_loading.setCancelable(false)
        dialog_loading.show()
        return dialog_loading
    }

    /**
     * Created on the first call to showAdLoadingDialogWaiting and returned again by later calls.
     */
    var dialogWaiting: Dialog? = null
    val TIME_DELTA: Long = 0
    /**
     * Returns true only when the active network uses cellular, Wi-Fi or Ethernet transport. No
     * active network, or any other transport, gives false. API 23 and up reads
     * NetworkCapabilities; older releases fall back to the deprecated NetworkInfo type constants.
     */
    private fun isOnline(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // getNetworkCapabilities gives null when there is no active network, so that case
            // falls through to the final false.
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
        } else {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.activeNetworkInfo
            // Before API 23 the network must also report isConnected, so a network that is still
            // connecting counts as offline.
            if (netInfo != null && netInfo.isConnected) {
                if (netInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    Log.i("Internet", "Connected via Mobile")
                    return true
                } else if (netInfo.type == ConnectivityManager.TYPE_WIFI) {
                    Log.i("Internet", "Connected via WiFi")
                    return true
                } else if (netInfo.type == ConnectivityManager.TYPE_ETHERNET) {
                    Log.i("Internet", "Connected via Ethernet")
                    return true
                }
            }
        }
        return false
    }

    var firstClick2 = true
    var firstClickdua = true
    var dialogWait: Dialog? = null
    /**
     * Click counter read and advanced by the EveryTime, Reciters, Dua and PreLoad entry points.
     * The first three reset it to 0 when their ad loads; the PreLoad path resets it when the
     * preloaded ad is dismissed.
     */
    var adClickCounter = 0
    var isADonfirstClick = true

    /**
     * Created on the first call to showAdLoadingDialogFirstClick. Nothing in this class sets it
     * back to null, so show() runs only when the dialog is first built. Later calls return the
     * same instance.
     */
    var dialogfirst: Dialog? = null
    /**
     * Shows the first-click wait dialog only if it has not been created yet and returns the stored
     * instance. showhideDialog is its matching dismiss.
     */
    private fun showAdLoadingDialogFirstClick(activity: Activity): Dialog? {
        if (dialogfirst == null) {
            dialogfirst = Dialog(activity, android.R.style.ThemeOverlay)
            dialogfirst!!.setContentView(R.layout.wait_dialog)
            try {
                dialogfirst!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } catch (e: Exception) {
            }
            dialogfirst!!.setCancelable(false)
            dialogfirst!!.show()
        } else {
            if (dialogfirst!!.isShowing) {
                // dialog is already showing, do nothing
            }
        }
        return dialogfirst
    }

    /**
     * Builds, shows and stores dialogWaiting only when the field is null; otherwise it returns the
     * stored dialog untouched.
     */
    private fun showAdLoadingDialogWaiting(activity: Activity): Dialog? {
        if (dialogWaiting == null) {
            dialogWaiting = Dialog(activity, android.R.style.ThemeOverlay)
            dialogWaiting!!.setContentView(R.layout.wait_dialog)
            try {
                dialogWaiting!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } catch (e: Exception) {
            }
            dialogWaiting!!.setCancelable(false)
            dialogWaiting!!.show()
        }
        return dialogWaiting
    }

    /**
     * Dismisses the first-click dialog when one exists; the reference itself is kept.
     */
    private fun showhideDialog() {
        if (dialogfirst != null) dialogfirst?.dismiss()
    }

    /**
     * Same steps as showAdLoadingDialog: a fresh non-cancelable wait dialog on every call, which
     * the caller must dismiss.
     */
    private fun showAdLoadingDialogWait(activity: Activity): Dialog {
        Log.e("AdsManager ", "showAdLoadingDialog : 108 ")
        val dialog_loading = Dialog(activity, android.R.style.ThemeOverlay)
        dialog_loading.setContentView(R.layout.wait_dialog)
        try {
            Log.e("AdsManager ", "showAdLoadingDialog : 113 ")
            dialog_loading.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: NullPointerException) {
            Log.e("AdsManager ", "showAdLoadingDialog : 116 ")
        } catch (e: Exception) {
            Log.e("AdsManager ", "showAdLoadingDialog : 118 ")
        }
        dialog_loading.setCancelable(false)
        dialog_loading.show()
        return dialog_loading
    }

    // load interstitial with loading adb and show it
    fun loadAndShowAdmbInterstitialQuran(
        activity: Activity, isPermanentAdBan: Boolean,
        listener: LoadListener
    ) {
        Log.e(
            "AdsManager  ",
            "loadAndShowAdmbInterstitialQuran  : line(124) : " + ConstantsStaticJava.ispremiumplan
        )
        // A premium plan is reported as success with no request made, so the caller continues as
        // it would after a dismissed ad.
        if (ConstantsStaticJava.ispremiumplan) {
            listener.onAdLoaded()
            return
        }
        // Offline ends the call with failure before any dialog is shown, so there is nothing to
        // dismiss.
        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }
        // The dialog stays up for the whole request. The dismissal-failure, show-failure and
        // load-failure callbacks each dismiss it before calling the listener.
        val dailog_loading = showAdLoadingDialog(activity)
        InterstitialAd.load(activity,
            activity.getString(R.string.quran_interstitial_ad_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.show(activity)
                    interstitialAd.setFullScreenContentCallback(
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                dailog_loading.dismiss()
                                // Records the dismissal time in milliseconds.
                                lastTimeAdShown = System.currentTimeMillis()
                                // Success is reported only after the user closes the ad, so the
                                // caller resumes once the full-screen content is gone.
                                listener.onAdLoaded()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                dailog_loading.dismiss()
                                listener.onAdFailed()
                            }
                        })
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    dailog_loading.dismiss()
                    listener.onAdFailed()
                }
            })
    }

    /**
     * True from the moment a preload request starts until its load callback fires.
     * loadAndShowAdmobInterstitialPreLoad reads it as "an ad is on its way".
     */
    var isPreAdRequested = false
    /**
     * Set to true on a successful preload and false on a failed one.
     */
    var isPreAdLoaded = false
    /**
     * The held interstitial, filled by loadAdmobInterstitialPreLoad and also by
     * loadFirstSessionAdmobInterstitial. Both showLoadedAd and showFirstSessionAdmobInterstitial
     * show from it and clear it.
     */
    var mPreLoadInterstitialAd: InterstitialAd? = null
    var adDismiss: (() -> Unit)? = null

    // load interstitial with loading adb in every 3 click ...
    fun loadAndShowAdmbInterstitialEveryTime(
        activity: Activity, listener: LoadListener
    ) {
        Log.e(
            "AdsManager  ",
            "loadAndShowAdmbInterstitialQuran  : line(205) : " + ConstantsStaticJava.ispremiumplan
        )
        if (ConstantsStaticJava.ispremiumplan) {
            listener.onAdLoaded()
            return
        }
        // When the first-click config flag is on, the splash flag is cleared here, so the gate
        // below depends on the counter alone.
        if (AdConfig.inter_firstclick_config) AdConfig.isSplashIntersitialADShown = false
        // Every-3rd-click gate. adClickCounter is shared with the Reciters, Dua and PreLoad
        // variants, so clicks on any of them advance it. From 0, calls 1 to 3 only count (to 3),
        // and call 4 loads. The counter resets only when an ad loads. After a failed load it stays
        // at 3 or more, so the next call tries again.
        if (!AdConfig.isSplashIntersitialADShown && adClickCounter >= 3) {
            if (!isOnline(activity)) {
                listener.onAdFailed()
                return
            }
            val dailog_loading = showAdLoadingDialog(activity)
            InterstitialAd.load(activity,
                activity.getString(R.string.main_interstitial_ad_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The counter is reset as soon as the ad loads, before it is shown, so a
                        // later show failure still leaves it at 0.
                        adClickCounter = 0
                        interstitialAd.show(activity)
                        interstitialAd.setFullScreenContentCallback(
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    dailog_loading.dismiss()
                                    listener.onAdLoaded()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    dailog_loading.dismiss()
                                    listener.onAdFailed()
                                }
                            })
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        dailog_loading.dismiss()
                        listener.onAdFailed()
                    }
                })
            return
        }
        // The below-threshold path counts the click, clears both shown flags and reports failure,
        // so the caller goes on without an ad.
        adClickCounter++
        AdConfig.isSplashIntersitialADShown = false
        AdConfig.isIntersitialADShown = false
        listener.onAdFailed()
    }

    // load interstitial with loading adb in every 3 click ...
    fun loadAndShowAdmbInterstitialEveryTimeReciters(
        activity: Activity, listener: LoadListener
    ) {
        // Same gate, shared counter, ad unit and callbacks as
        // loadAndShowAdmbInterstitialEveryTime; only the entry point differs.
        Log.e(
            "AdsManager  ",
            "loadAndShowAdmbInterstitialQuran  : line(205) : " + ConstantsStaticJava.ispremiumplan
        )
        if (ConstantsStaticJava.ispremiumplan) {
            listener.onAdLoaded()
            return
        }
        if (AdConfig.inter_firstclick_config) AdConfig.isSplashIntersitialADShown = false
        if (!AdConfig.isSplashIntersitialADShown && adClickCounter >= 3) {
            if (!isOnline(activity)) {
                listener.onAdFailed()
                return
            }
            val dailog_loading = showAdLoadingDialog(activity)
            InterstitialAd.load(activity,
                activity.getString(R.string.main_interstitial_ad_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        adClickCounter = 0
                        interstitialAd.show(activity)
                        interstitialAd.setFullScreenContentCallback(
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    dailog_loading.dismiss()
                                    listener.onAdLoaded()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    dailog_loading.dismiss()
                                    listener.onAdFailed()
                                }
                            })
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        dailog_loading.dismiss()
                        listener.onAdFailed()
                    }
                }
            )
            return
        }
        // Advances the shared counter, so a click here brings the next ad closer on every
        // counter-based entry point.
        adClickCounter++
        AdConfig.isSplashIntersitialADShown = false
        AdConfig.isIntersitialADShown = false
        listener.onAdFailed()
    }

    // load interstitial with loading adb unless one was just shown ...
    fun loadAndShowAdmbInterstitial(
        activity: Activity, listener: LoadListener
    ) {
        Log.e(
            "AdsManager  ",
            "loadAndShowAdmbInterstitialQuran  : line(290) : " + ConstantsStaticJava.ispremiumplan
        )
        if (ConstantsStaticJava.ispremiumplan) {
            listener.onAdLoaded()
            return
        }
        // The online check comes before the flag check, so offline calls leave
        // isIntersitialADShown as it is.
        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }
        // The flag makes calls alternate. After an ad is dismissed it becomes true, so the next
        // call skips the ad and resets it to false, and the call after that loads again. Example:
        // call 1 shows an ad (flag true), call 2 skips (flag false), call 3 shows. Other methods
        // that write the same AdConfig flag change this sequence.
        if (!AdConfig.isIntersitialADShown) {
            val dailog_loading = showAdLoadingDialog(activity)
            InterstitialAd.load(activity,
                activity.getString(R.string.main_interstitial_ad_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        interstitialAd.show(activity)
                        interstitialAd.setFullScreenContentCallback(
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    dailog_loading.dismiss()
                                    lastTimeAdShown = System.currentTimeMillis()
                                    // Setting the flag only on dismissal means a failed load or
                                    // show leaves it false, so the next call tries again.
                                    AdConfig.isIntersitialADShown = true
                                    listener.onAdLoaded()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    dailog_loading.dismiss()
                                    listener.onAdFailed()
                                }
                            })
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        dailog_loading.dismiss()
                        listener.onAdFailed()
                    }
                }
                )
        } else {
            // The skip path clears the flag and reports failure without any request.
            AdConfig.isIntersitialADShown = false
            listener.onAdFailed()
        }
    }


    // load interstitial with loading adb once the quran counter reaches its limit ...
    fun loadAndShowAdmbInterstitialwithCounter(
        activity: Activity, listener: LoadListener
    ) {
        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }
        if (!AdConfig.isIntersitialADShown) {
            // An ad loads only when the flag is false and the counter has reached its limit.
            // Example with limit 2 and counter 0: calls 1 and 2 fall through to the counting path
            // (counter 1, then 2), and call 3 loads.
            if (AdConfig.interstitail_counter_quran >= AdConfig.interstitail_counter_quran_limit) {
                val dailog_loading = showAdLoadingDialog(activity)
                InterstitialAd.load(activity,
                    activity.getString(R.string.main_interstitial_ad_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            // The counter is reset when the ad loads, before it is shown.
                            AdConfig.interstitail_counter_quran = 0
                            interstitialAd.show(activity)
                            interstitialAd.setFullScreenContentCallback(
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        dailog_loading.dismiss()
                                        listener.onAdLoaded()
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        dailog_loading.dismiss()
                                        listener.onAdFailed()
                                    }
                                })
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            dailog_loading.dismiss()
                            listener.onAdFailed()
                        }
                    })
                return
            }
        }
        // Reached when the flag was true or the counter is below the limit. Both cases clear the
        // flag and advance the counter, so a flag-skipped call still counts toward the limit.
        AdConfig.isIntersitialADShown = false
        AdConfig.interstitail_counter_quran++
        listener.onAdFailed()
    }


    // load interstitial
    fun loadAndShowAdmbInterstitialwithCounterDua(
        activity: Activity, listener: LoadListener
    ) {
        Log.e(
            "AdsManager  ",
            "loadAndShowAdmbInterstitialQuran  : line(447) : " + ConstantsStaticJava.ispremiumplan
        )
        if (ConstantsStaticJava.ispremiumplan) {
            listener.onAdLoaded()
            return
        }
        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }
        // This gate runs after the online check, so offline calls do not advance the counter, and
        // it ignores the splash flag. From 0, calls 1 to 3 raise the counter to 3 and report
        // failure, and call 4 loads.
        if (adClickCounter < 3) {
            adClickCounter++
            listener.onAdFailed()
            return
        }
        val dailog_loading = showAdLoadingDialog(activity)
        InterstitialAd.load(activity,
            activity.getString(R.string.main_interstitial_ad_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Reset on load, as in the every-click variants that share this counter.
                    adClickCounter = 0
                    interstitialAd.show(activity)
                    interstitialAd.setFullScreenContentCallback(
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                dailog_loading.dismiss()
                                listener.onAdLoaded()
                                (activity.applicationContext as QuranApplication)
                                    .setCurrentlyDisplayingInterstitial(false)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                dailog_loading.dismiss()
                                listener.onAdFailed()
                            }

                            // The application is told an interstitial is on screen here, and told
                            // it is gone in the dismissal callback above.
                            override fun onAdShowedFullScreenContent() {
                                (activity.applicationContext as QuranApplication)
                                    .setCurrentlyDisplayingInterstitial(true)
                            }
                        })
                    Log.d("TsdfsdAG", "onAdLoaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    dailog_loading.dismiss()
                    listener.onAdFailed()
                    Log.e("TsdfsdAG", loadAdError.message)
                }
            }
        )
    }


    // load interstitial with loading adb for splash screen
    fun loadAndShowAdmobInterstitialForSplash(
        activity: Activity,
        listener: LoadListener
    ) {
        // Splash variant: it shows no wait dialog, and it reports failure on offline, load-failure
        // and show-failure paths alike.
        Log.e(
            "AdsManager  ",
            "loadAndShowAdmbInterstitialQuran  : line(526) : " + ConstantsStaticJava.ispremiumplan
        )
        if (ConstantsStaticJava.ispremiumplan) {
            listener.onAdLoaded()
            return
        }
        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }
        InterstitialAd.load(activity, activity.getString(R.string.splash_interstitial_ad_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.show(activity)
                    interstitialAd.setFullScreenContentCallback(
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Records the dismissal time before reporting success.
                                lastTimeAdShown = System.currentTimeMillis()
                                listener.onAdLoaded()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                listener.onAdFailed()
                            }
                        })
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    listener.onAdFailed()
                }
            })
    }


    /**
     * Only loads the app-open ad; showAppOpenAd shows it later. The load starts only if
     * QuranApplication.checkConnection also passes. If it returns false, no load starts and the
     * listener is not called.
     */
    fun loadAppOpenAd(activity: Activity, listener: LoadListener) {
        Log.d("OpenAppAd", "Loading...")
        Log.e("AdsManager", "loadAppOpenAd  : line(195) : ")

        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }

        // Stored in the field before the load begins, so the same object receives the result.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                Log.e("AdsManager", "onAdLoaded  : line(203) : ")
                Log.d("OpenAppAd", "Loaded")

                // The loaded ad is kept for showAppOpenAd; the listener's success here means
                // "ready", not "shown".
                appOpenAd = ad
                listener.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("AdsManager", "onAdFailedToLoad  : line(219) : ")
                Log.d("OpenAppAd", "Failed Loading...")
                listener.onAdFailed()
            }
        }

        if (QuranApplication.checkConnection(activity)) {
            // Requests a portrait app-open ad from the appopen_splash_id unit, using the callback
            // stored above.
            AppOpenAd.load(activity, activity.getString(R.string.appopen_splash_id), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!)
        }
    }

    /**
     * Shows the app-open ad held from loadAppOpenAd, or reports failure at once when none is held.
     */
    fun showAppOpenAd(activity: Activity, listener: LoadListener) {
        Log.e("AdsManager", "showAppOpenAd  : line(242) : ")
        val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.e("AdsManager", "onAdDismissedFullScreenContent  : line(246) : ")
                Log.d("OpenAppAd", "Ad Dismissed")
                // Clearing the ad on dismissal means each loaded ad shows once; another
                // loadAppOpenAd is needed before the next show.
                appOpenAd = null
                Log.d("OpenAppAd", if (appOpenAd != null) "not null" else "null")
                Log.d("OpenAppAd", activity.localClassName)

                listener.onAdLoaded()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("AdsManager", "onAdFailedToShowFullScreenContent  : line(258) : ")
                listener.onAdFailed()
            }

            override fun onAdShowedFullScreenContent() {
                Log.e("AdsManager", "onAdShowedFullScreenContent  : line(264) : ")
            }
        }
        if (appOpenAd != null) {
            // The callback is attached before show() so the dismissal and failure events reach the
            // listener.
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd!!.show(activity)
        } else {
            listener.onAdFailed()
        }
    }

    /// Admob ...
    fun loadAndShowAdmobInterstitialPreLoad(
        activity: Activity, calllistener: Boolean,
        listener: LoadListener
    ) {
        // Shows a preloaded interstitial once adClickCounter reaches
        // AdConfig.intersitial_counter_config; otherwise it counts the click and starts a preload
        // when the count hits that threshold. calllistener decides whether the offline and
        // counting paths call onAdFailed. The premium path and the show path always call the
        // listener.
        Log.e(
            "AdsManager ",
            "loadAndShowAdmobInterstitialPreLoad : 1161 " + activity.javaClass.simpleName
        )
        // On this entry point a premium plan is reported as failure, not success.
        if (ConstantsStaticJava.ispremiumplan) {
            listener.onAdFailed()
            return
        }
        // An offline call still advances the counter, so the threshold can be passed while
        // offline.
        if (!isOnline(activity)) {
            adClickCounter++
            if (calllistener) listener.onAdFailed()
            return
        }
        Log.e(
            "AdsManager ",
            "loadAndShowAdmobInterstitialPreLoad : : $adClickCounter"
        )
        Log.e(
            "AdsManager ",
            "loadAndShowAdmobInterstitialPreLoad : : " + AdConfig.intersitial_counter_config
        )
        Log.e(
            "AdsManager ",
            "loadAndShowAdmobInterstitialPreLoad : : $mPreLoadInterstitialAd"
        )
        Log.e("AdsManager ", "loadAndShowAdmobInterstitialPreLoad : : " + isPreAdRequested)
        // Shows only when the counter is at the threshold and an ad is either held or still
        // loading.
        if (adClickCounter >= AdConfig.intersitial_counter_config && (mPreLoadInterstitialAd != null || isPreAdRequested)) {
            if (mPreLoadInterstitialAd != null || isPreAdRequested) {
                Log.e(
                    "AdsManager ",
                    "loadAndShowAdmobInterstitialPreLoad : 1199 "
                )
                // A new wait dialog goes to showLoadedAd, which dismisses it on every outcome.
                showLoadedAd(activity, listener, showAdLoadingDialog(activity))
            } else {
                Log.e(
                    "AdsManager ",
                    "loadAndShowAdmobInterstitialPreLoad : 1204 "
                )
                adClickCounter = 0
                listener.onAdFailed()
            }
        } else {
            Log.e(
                "AdsManager ",
                "loadAndShowAdmobInterstitialPreLoad : 1182 "
            )
            // Example with config 3, counter 0 and no ad: calls 1 and 2 raise the counter to 1 and
            // 2. Call 3 reaches 3, starts a preload and reports failure, and call 4 shows. If the
            // preload failed, call 4 finds no ad and no pending request, so it counts to 4 and
            // requests again.
            adClickCounter++
            if (adClickCounter >= AdConfig.intersitial_counter_config && mPreLoadInterstitialAd == null) {
                Log.e(
                    "AdsManager ",
                    "loadAndShowAdmobInterstitialPreLoad : 1185 "
                )

                // Set before the load so that a show attempt during loading goes into
                // showLoadedAd's wait instead of counting again.
                isPreAdRequested = true
                toastDebug("Ad Loading Request ", activity)
                // The listener is passed along, but the preload only fills fields and does not
                // call it.
                loadAdmobInterstitialPreLoad(activity, listener)
            }
            if (calllistener) {
                Log.e(
                    "AdsManager ",
                    "loadAndShowAdmobInterstitialPreLoad : 1191 "
                )
                listener.onAdFailed()
            }
        }
    }
    /**
     * Shows the held interstitial. On dismissal it resets the counter and clears the held ad,
     * which lets a new preload start. If no ad is held yet, it waits 4100 ms once on the main
     * looper. It then recurses only if the ad has arrived; otherwise it dismisses the dialog and
     * reports failure. Because the recursion needs a non-null ad, each call waits at most once.
     */
    fun showLoadedAd(activity: Activity, listener: LoadListener, dialogWait: Dialog) {
        Log.e("AdsManager ", "showLoadedAd : 1109 ")
        if (mPreLoadInterstitialAd != null) {
            mPreLoadInterstitialAd!!.show(activity)
            mPreLoadInterstitialAd!!.setFullScreenContentCallback(
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("AdsManager", "The ad was dismissed.")
                        adClickCounter = 0
                        // Clearing the held ad matters because loadAdmobInterstitialPreLoad only
                        // requests when this field is null.
                        mPreLoadInterstitialAd = null
                        dialogWait.dismiss()
                        listener.onAdLoaded()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        dialogWait.dismiss()
                        // Called when fullscreen content failed to show.
                        listener.onAdFailed()
                        Log.d("AdsManager", "The ad failed to show.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("AdsManager", "The ad was shown.")

                    }
                })
        } else {
            toastDebug("Not Loaded-Waiting", activity)
            Handler(Looper.getMainLooper()).postDelayed({
                if (mPreLoadInterstitialAd != null) {
                    toastDebug("Wait-done Showing Request", activity)
                    showLoadedAd(activity, listener, dialogWait)
                } else {
                    toastDebug("No Ad loaded , Wait-done ", activity)
                    dialogWait.dismiss()
                    listener.onAdFailed()
                }
            }, 4100)
        }
    }

    /**
     * Has an empty body, so every debug message passed to it has no effect.
     */
    fun toastDebug(msg: String, activity: Activity) {
        // no-op
    }

    /**
     * Starts a load only when no interstitial is held. The result goes into the preload fields,
     * and both outcomes clear isPreAdRequested. The listener argument is never called.
     */
    fun loadAdmobInterstitialPreLoad(activity: Activity, listener: LoadListener) {
        Log.e(
            "AdsManager ",
            "loadAdmobInterstitialPreLoad : 1285 " + activity.javaClass.simpleName
        )
        if (mPreLoadInterstitialAd == null) {
            InterstitialAd.load(activity, activity.getString(R.string.main_interstitial_ad_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        isPreAdRequested = false
                        isPreAdLoaded = true
                        mPreLoadInterstitialAd = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        isPreAdRequested = false
                        isPreAdLoaded = false
                        mPreLoadInterstitialAd = null
                        Log.e("AdsManager", loadAdError.message)
                    }
                })
        } else {
            toastDebug("Already Loaded", activity)
        }
    }

    /**
     * States for the first-session interstitial, held in firstSessionAdState. The load method
     * moves it to requested, loaded, failed or off; the show method moves it to the check state or
     * to showed.
     */
    enum class AdState {
        AD_INITIAL, AD_OFF_REMOTECONFIG, AD_REQUESTED, AD_REQUESTED_CHECK, AD_LOADING, AD_LOADED, AD_LOADING_FAILED, AD_SHOWED
    }

    /**
     * Starts at AD_INITIAL. While it stays there, showFirstSessionAdmobInterstitial only
     * increments isFirstsessionCounter.
     */
    var firstSessionAdState: AdState = AdState.AD_INITIAL

    /**
     * loadFirstSessionAdmobInterstitial requests an ad only while this is true.
     */
    var isFirstsession = true
    /**
     * Incremented by showFirstSessionAdmobInterstitial when the state is initial, off or showed.
     */
    var isFirstsessionCounter = 0
    var Counter = 0
    /**
     * Milliseconds timestamp written after ad dismissals and after a first-session show failure.
     */
    var lastTimeAdShown = 0L



    // load interstitial with loading adb for FirstClick ...
    fun loadFirstSessionAdmobInterstitial(
        activity: Activity, listener: LoadListener
    ) {
        // Loads the first-session interstitial into mPreLoadInterstitialAd without showing it, and
        // records progress in firstSessionAdState. Premium, offline and not-first-session calls
        // report failure without changing the state. A disabled first-click config sets
        // AD_OFF_REMOTECONFIG.
        Log.e("AdsManager", "loadFirstSessionAdmobInterstitial  : line(128) : ")

        if (ConstantsStaticJava.ispremiumplan) {
            listener.onAdFailed()
            return
        }
        if (!AdConfig.inter_firstclick_config) {
            firstSessionAdState = AdState.AD_OFF_REMOTECONFIG
            listener.onAdFailed()
            return
        }

        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }

        if (isFirstsession) {

            // The state becomes AD_REQUESTED before the load starts, so a show call made during
            // loading takes the wait path.
            firstSessionAdState = AdState.AD_REQUESTED
            InterstitialAd.load(activity, activity.getString(R.string.quran_interstitial_ad_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {

                        firstSessionAdState = AdState.AD_LOADED

                        // The ad is held in the shared preload field, so showLoadedAd can also
                        // show and clear it.
                        mPreLoadInterstitialAd = interstitialAd
                        listener.onAdLoaded()

                        Log.e("Adsmanager", "onAdLoaded")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        firstSessionAdState = AdState.AD_LOADING_FAILED
                        listener.onAdFailed()
                        Log.e("Adsmanager", loadAdError.message)
                    }
                })
        } else {
            listener.onAdFailed()
        }

    }



    // show interstitial loaded for FirstClick ...
    fun showFirstSessionAdmobInterstitial(
        activity: Activity, listener: LoadListener
    ) {
        Log.e("AdsManager", "loadFirstSessionAdmobInterstitial  : line(200) : ")

        // Only the requested, loaded and check states lead to showing or waiting; each of them
        // first puts up the first-click wait dialog.
        if (firstSessionAdState == AdState.AD_REQUESTED || firstSessionAdState == AdState.AD_LOADED || firstSessionAdState == AdState.AD_REQUESTED_CHECK) {
            showAdLoadingDialogFirstClick(activity)
            if (firstSessionAdState == AdState.AD_LOADED) {
                // The held ad may already have been shown and cleared by the preload flow, so it
                // is checked again here.
                if (mPreLoadInterstitialAd != null) {
                    mPreLoadInterstitialAd!!.show(activity)
                    mPreLoadInterstitialAd!!.setFullScreenContentCallback(
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.d("AdsManager", "The ad was dismissed.")
                                showhideDialog()
                                listener.onAdLoaded()
                                lastTimeAdShown = System.currentTimeMillis()
                                // Setting the flag true makes the next loadAndShowAdmbInterstitial
                                // call skip its ad.
                                AdConfig.isIntersitialADShown = true
                                (activity.applicationContext as QuranApplication)
                                    .setCurrentlyDisplayingInterstitial(
                                        false
                                    )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                AdConfig.isIntersitialADShown = false
                                showhideDialog()
                                listener.onAdFailed()
                                lastTimeAdShown = System.currentTimeMillis()
                                Log.d("AdsManager", "The ad failed to show.")
                            }


                            override fun onAdShowedFullScreenContent() {
                                // Cleared as soon as the ad appears so the same ad is never shown
                                // twice, and the state moves to AD_SHOWED.
                                mPreLoadInterstitialAd = null
                                Log.d("AdsManager", "The ad was shown.")
                                firstSessionAdState = AdState.AD_SHOWED
                                (activity.applicationContext as QuranApplication)
                                    .setCurrentlyDisplayingInterstitial(
                                        true
                                    )
                            }
                        })
                } else {
                    showhideDialog()
                    listener.onAdFailed()
                }
            } else if (firstSessionAdState == AdState.AD_REQUESTED) {

                // The first-session ad is still loading, so give it a single 3000 ms wait. A state
                // still AD_REQUESTED is then moved to AD_REQUESTED_CHECK before re-entering, so this
                // timer path is never taken twice, and an ad loaded meanwhile is shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (firstSessionAdState == AdState.AD_REQUESTED) firstSessionAdState = AdState.AD_REQUESTED_CHECK
                    showFirstSessionAdmobInterstitial(activity, listener)
                }, 3000)


            } else {
                // Reached with AD_REQUESTED_CHECK, meaning the ad did not load within the single
                // wait.
                showhideDialog()
                listener.onAdFailed()
            }

        } else if (firstSessionAdState == AdState.AD_LOADING_FAILED) {
            // A failed first-session load reports failure without any dialog.
            listener.onAdFailed()
        } else {
            // In the initial, off and showed states only the counter moves; the listener is not
            // called.
            isFirstsessionCounter++
        }

    }

    companion object {

        fun getInstance(): AdsManager {
            return instance ?: synchronized(this) {
                instance ?: AdsManager().also { instance = it }
            }
        }

        @Volatile
        private var instance: AdsManager? = null
        var isIntersitialRecentShown = false
        /**
         * Builds a new AdView on each call, adds it to the given layout and loads it. The size is
         * an adaptive banner sized to the layout's width.
         */
        fun loadSimpleBannerAd(activity: Activity, adlayout: FrameLayout) {
            val adView = AdView(activity)
            adView.adUnitId = activity.getString(R.string.banner_simple_all_id)
            adView.setAdSize(getAdSize(activity, adlayout))
            val adRequest: AdRequest = AdRequest.Builder().build()
            adlayout.addView(adView)
            adView.loadAd(adRequest)
        }

        /**
         * Loads a collapsible banner for the given ad unit. API 30 and up size it with
         * getAdSize11, older releases with getAdSize.
         */
        fun loadCollapsibleBannerAd(activity: Activity, adlayout: FrameLayout, adid: String) {
            val adView = AdView(activity)
            adView.adUnitId = adid
            adView.setAdSize(if (Build.VERSION.SDK_INT >= 30) getAdSize11(
                activity,
                adlayout
            ) else getAdSize(activity, adlayout))
            val extras = Bundle()
            // The AdMob adapter network extra "collapsible" = "bottom" asks for a banner that
            // collapses toward the bottom.
            extras.putString("collapsible", "bottom")
            val adRequest: AdRequest =
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
            adlayout.addView(adView)
            adView.loadAd(adRequest)
        }

        /**
         * Width in dp is the layout width in pixels divided by density. A layout not yet measured
         * has width 0, and then the window bounds width is used. Example: 1080 px at density 2.75
         * gives 392.7, which toInt truncates to 392.
         */
        @RequiresApi(Build.VERSION_CODES.R)
        fun getAdSize11(activity: Activity, adlayout: FrameLayout): AdSize {
            val currentWindowMetrics = activity.windowManager.currentWindowMetrics
            val bounds = currentWindowMetrics.bounds
            var adWidthPixels = adlayout.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = bounds.width().toFloat()
            }
            val density = activity.resources.displayMetrics.density
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

        /**
         * Same calculation as getAdSize11, using Display metrics for releases without
         * WindowMetrics. Example: an unmeasured layout on a 720 px wide screen at density 2.0
         * gives 360 dp.
         */
        fun getAdSize(activity: Activity, adlayout: FrameLayout): AdSize {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = adlayout.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }
    }
}
