/*
 * Splash screen that prepares app-wide state and then hands off to a second splash screen.
 * onCreate applies the locale and reads the stored premium flag. It then starts three asynchronous
 * jobs and waits on none of them: a Firebase Remote Config fetch that copies ad flags into the
 * static AdConfig fields, a Play Billing subscription restore that writes the
 * "purchased_premium_ad_free_plan" flag into the "pref_key_quran" preferences, and the UMP consent
 * flow. Only the consent flow leads on: loadForm or loadAppOpen, then a chain of forwarding
 * methods to the splash interstitial, then gotoSecondSplash. Config and billing results can
 * therefore land after this activity has already finished.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.LoadListener
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass.GPSTracker
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.LanguageManagerNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava

class SplashActivity() : AppCompatActivity() {

    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var gpsTracker: GPSTracker? = null
    var k = 0
    var animationView: LottieAnimationView? = null
    /**
     * Assigned in getConsent before any callback runs; loadForm reads it inside its callback, so
     * loadForm must only be reached after getConsent has assigned it, or the lateinit access
     * throws.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Holds the most recently loaded consent form; each reload triggered by a dismissal replaces
     * it.
     */
    private var consentForm: ConsentForm? = null
    /**
     * Built and connected in restorePurchases; restoreSubsPurchases uses it without building it,
     * so it must run after restorePurchases has assigned it.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Builds request parameters with the under-age tag set to false and asks UMP to refresh this
     * device's consent information. Both callbacks lead on, so the splash keeps moving even when
     * the refresh fails, for example with no network.
     */
    private fun getConsent() {
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this@SplashActivity)
        consentInformation.requestConsentInfoUpdate(this@SplashActivity, params, {
            // A form is loaded only when UMP reports one is available; otherwise the flow goes
            // straight to the ad step.
            if (consentInformation.isConsentFormAvailable) {
                loadForm()
            } else {
                loadAppOpen()
            }
        }, {
            // Handle the error.
            loadAppOpen()
        })
    }

    /**
     * Loads the consent form and decides whether to show it from the current consent status.
     * REQUIRED and UNKNOWN show the form; any other status skips to the ad. A failed load also
     * goes to the ad, so every path ends in loadAppOpen unless the form is shown.
     */
    fun loadForm() {

        UserMessagingPlatform.loadConsentForm(
            this, { consentForm ->
                this@SplashActivity.consentForm = consentForm
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                        this@SplashActivity
                    ) { //Handle dismissal by reloading form.
                        loadForm()
                    }
                } else if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
                    // UNKNOWN is handled exactly like REQUIRED, including the reload after
                    // dismissal.
                    consentForm.show(
                        this@SplashActivity
                    ) { //Handle dismissal by reloading form.
                        loadForm()
                    }
                } else {
                    loadAppOpen()
                }

            }) {
            // The form could not be loaded, so the flow continues to the ad without consent being
            // shown.
            loadAppOpen()
        }
    }

    /**
     * First of a chain (loadAppOpen, AdloadedUi, showAppOpen, showADgotoNext) in which each method
     * only logs and forwards. Entering at any point reaches the same interstitial request.
     */
    fun loadAppOpen() {
        Log.e("SplashActivity ", " loadAppOpen : line(437) : ")
        AdloadedUi()
    }

    fun AdloadedUi() {
        showAppOpen()
    }

    fun showAppOpen() {
        Log.e("SplashActivity ", " showAppOpen : line(457) : ")
        showADgotoNext()
    }

    fun showADgotoNext() {
        // Both outcomes call gotoSecondSplash, so navigation does not depend on the ad. The two
        // AdConfig flags are set to true when the ad loaded and to false when it failed, which
        // records for later readers whether a splash interstitial was shown.
        AdsManager.getInstance().loadAndShowAdmobInterstitialForSplash(this, object : LoadListener {
            override fun onAdLoaded() {
                AdConfig.isSplashIntersitialADShown = true
                AdConfig.isIntersitialADShown = true
                gotoSecondSplash()
            }

            override fun onAdFailed() {
                AdConfig.isSplashIntersitialADShown = false
                AdConfig.isIntersitialADShown = false
                gotoSecondSplash()
            }
        })
    }


    /**
     * Assigned in onCreate to the default shared preferences. That is a different store from the
     * "pref_key_quran" file used by the billing and session helpers.
     */
    lateinit var mPrefs: SharedPreferences


    /**
     * Requests POST_NOTIFICATIONS only when SDK_INT is above 32, which means API 33 or later,
     * where this is a runtime permission. The result comes back through onRequestPermissionsResult
     * under request code 112. Any exception is swallowed.
     */
    private fun getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > 32) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_NOTIFICATION_PERMISSION
                )
            }
        } catch (e: Exception) {
        }



    }

    /**
     * Order matters: the locale and layout come first, then the premium flag is read. After that
     * the config fetch, the billing restore and the consent flow are started in that order, and
     * each completes on its own callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        LanguageManagerNew.setLocale(this)

        setContentView(R.layout.activity_splashscreen_main)
        // Copies the stored premium flag into the static ConstantsStaticJava field. Because the
        // billing restore below writes its flag asynchronously, this reads what an earlier run
        // stored.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this)

        Log.e(" SplashActivity ", " onCreate : line(210) : ")
        val isBuyPremium: Boolean = ConstantsStaticJava.ispremiumplan


        // With an 8-second minimum fetch interval, a fetch within 8 seconds of the last one uses
        // the cached values instead of calling the server.
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // Configure Remote Config settings
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(8)
            .build()
        // The settings call and the XML defaults call are both asynchronous and are not awaited
        // before fetchAndActivate is issued. The defaults are what the getters return for keys
        // that have never been fetched.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)


        //Fetch values from Remote Config and activate it
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->


                Log.e(
                    " SplashActivity ",
                    " onComplete : line(251) : "
                )
                // On success, task.result is true when newly fetched values were activated and
                // false when the activated values were already current. The flags are read the
                // same way in both cases.
                if (task.isSuccessful) {
                    Log.e(
                        " SplashActivity ",
                        " onComplete : line(253) : isSuccessful"
                    )
                    Log.d("Splash", "Config params updated: ${task.result}")


                    //Firebase Remote Config

                    AdConfig.inter_firstclick_config =
                        remoteConfig.getBoolean("inter_firstclick")
                    AdConfig.native_downloading_config =
                        remoteConfig.getBoolean("native_downloading")
                    AdConfig.native_compass_config =
                        remoteConfig.getBoolean("native_compass")
                    AdConfig.native_compass_themes_config =
                        remoteConfig.getBoolean("native_compass_themes")
                    AdConfig.refresh_native_downloading_quran_config =
                        remoteConfig.getBoolean("onrefresh_quran")
                    AdConfig.refresh_native_compass_config =
                        remoteConfig.getBoolean("onrefresh_compass")
                    AdConfig.native_onboarding_config =
                        remoteConfig.getBoolean("native_onboarding")

                    // The Long is narrowed with toInt. Values outside the Int range wrap; for
                    // example, 4294967297 becomes 1.
                    AdConfig.intersitial_counter_config =
                        remoteConfig.getLong("ad_counter").toInt()


                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  if: inter_firstclick " + AdConfig.inter_firstclick_config
                    )
                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  if: native_downloading " + AdConfig.native_compass_config
                    )
                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  if: native_downloading " + AdConfig.native_downloading_config
                    )

                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  if: refresh_native_downloading " + AdConfig.refresh_native_downloading_quran_config
                    )
                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  if: refresh_native_compass " + AdConfig.refresh_native_compass_config
                    )

                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  if: native_onboarding " + AdConfig.native_onboarding_config
                    )

                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  if: intersitial_counter " + AdConfig.intersitial_counter_config
                    )

                } else {


                    //Firebase Remote Config


                    AdConfig.inter_firstclick_config =
                        remoteConfig.getBoolean("inter_firstclick")
                    // On an unsuccessful fetch the getters still return the last activated values,
                    // or the XML defaults if nothing was ever activated, so AdConfig always
                    // receives a value for each key.
                    AdConfig.native_downloading_config =
                        remoteConfig.getBoolean("native_downloading")
                    AdConfig.native_compass_config =
                        remoteConfig.getBoolean("native_compass")
                    AdConfig.native_compass_themes_config =
                        remoteConfig.getBoolean("native_compass_themes")
                    AdConfig.refresh_native_downloading_quran_config =
                        remoteConfig.getBoolean("onrefresh_quran")
                    AdConfig.refresh_native_compass_config =
                        remoteConfig.getBoolean("onrefresh_compass")
                    AdConfig.native_onboarding_config =
                        remoteConfig.getBoolean("native_onboarding")

                    AdConfig.intersitial_counter_config =
                        remoteConfig.getLong("ad_counter").toInt()


                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  else: inter_firstclick " + AdConfig.inter_firstclick_config
                    )
                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  else: native_downloading " + AdConfig.native_compass_config
                    )
                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  else: native_compass " + AdConfig.native_downloading_config
                    )
                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  else: refresh_native_downloading " + AdConfig.refresh_native_downloading_quran_config
                    )
                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  else: refresh_native_compass " + AdConfig.refresh_native_compass_config
                    )

                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  if: native_onboarding_config " + AdConfig.native_onboarding_config
                    )

                    Log.e(
                        "SplashActivityConfig ",
                        " onComplete  if: intersitial_counter_config " + AdConfig.intersitial_counter_config
                    )

                }
            }.addOnFailureListener { e ->


                Log.e(
                    " SplashActivityConfig ",
                    " onFailure : line(286) : addOnFailureListener"
                )
                //Firebase Remote Config


                AdConfig.inter_firstclick_config =
                    remoteConfig.getBoolean("inter_firstclick")
                // For a failed task this failure listener runs as well as the complete listener's
                // else branch. The same keys are therefore read and assigned twice, with identical
                // results.
                AdConfig.native_downloading_config =
                    remoteConfig.getBoolean("native_downloading")
                AdConfig.native_compass_config =
                    remoteConfig.getBoolean("native_compass")
                AdConfig.native_compass_themes_config =
                    remoteConfig.getBoolean("native_compass_themes")
                AdConfig.refresh_native_downloading_quran_config =
                    remoteConfig.getBoolean("onrefresh_quran")
                AdConfig.refresh_native_compass_config =
                    remoteConfig.getBoolean("onrefresh_compass")
                AdConfig.native_onboarding_config =
                    remoteConfig.getBoolean("native_onboarding")

                AdConfig.intersitial_counter_config =
                    remoteConfig.getLong("ad_counter").toInt()


                Log.e(
                    "SplashActivityConfig ",
                    "addOnFailureListener: inter_firstclick " + AdConfig.inter_firstclick_config
                )
                Log.e(
                    "SplashActivityConfig ",
                    "addOnFailureListener: native_compass  " + AdConfig.native_compass_config
                )
                Log.e(
                    "SplashActivityConfig ",
                    "addOnFailureListener: native_downloading" + AdConfig.native_downloading_config
                )
                Log.e(
                    "SplashActivityConfig ",
                    "addOnFailureListener: native_downloading_refresh " + AdConfig.refresh_native_downloading_quran_config
                )
                Log.e(
                    "SplashActivityConfig ",
                    "addOnFailureListener: native_compass_refresh " + AdConfig.refresh_native_compass_config
                )


                Log.e(
                    "SplashActivityConfig ",
                    " onComplete  if: native_onboarding_config " + AdConfig.native_onboarding_config
                )

                Log.e(
                    "SplashActivityConfig ",
                    " onComplete  if: intersitial_counter_config " + AdConfig.intersitial_counter_config
                )


            }


        // Only the default preferences object is kept here; nothing in onCreate changes it.
        mPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor: SharedPreferences.Editor = mPrefs.edit()
        mPrefs.getBoolean("IsCheck", false)

        // Not awaited: the subscription check writes its result to preferences whenever billing
        // answers, possibly after this activity has finished.
        restorePurchases()

        // The consent flow is the only path from onCreate to navigation.
        getConsent()

    }

    /**
     * Routes to the dashboard when the flag is true and to the language picker when it is false.
     * Both branches finish this activity so Back does not return to the splash.
     */
    private fun gotonext(islangset: Boolean) {
        if (islangset) {
            val intent = Intent(this, MainActivityDashBoard::class.java)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, LanguageActivity::class.java)
            startActivity(intent)
            finish()
        }

    }


    /**
     * Finishing right after starting the second splash removes this screen from the back stack.
     * Both interstitial callbacks rely on this as the single exit.
     */
    private fun gotoSecondSplash() {
        val intent2 = Intent(this, SplashSecondActivity::class.java)
        startActivity(intent2)
        finish()
    }

    companion object {

        /**
         * Subscription product IDs, compared case-insensitively in verifySubPurchase. Any product
         * ID other than these three sets the ad-free flag to false.
         */
        private var PRODUCT_ONE_YEAR = "one_year"
        private var PRODUCT_MONTHLY = "monthly_ads"
        private var PRODUCT_FIVE_YEAR = "5years_adfree"

        /**
         * Declared as Boolean?, but getBoolean with a false default returns false for an absent
         * key, so no null comes out of this body.
         */
        private fun getBoolFromPref(
            cntx: Context,
            pref_key:String,key:String):Boolean?  {
            val sharedpreferences = cntx.getSharedPreferences(pref_key, Context.MODE_PRIVATE)
            return sharedpreferences.getBoolean(key, false)
        }
        /**
         * apply updates the in-memory preferences at once and writes to disk in the background, so
         * a read right after the call already sees the new value.
         */
        private fun setBoolInPref(
            con: Context,
            pref_key:String, key: String, value: Boolean) {
            val sharedpreferences = con.getSharedPreferences(pref_key, Context.MODE_PRIVATE)
            val editor = sharedpreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }
        /**
         * Same body as setBoolInPref: writes one Boolean under the given key in the named private
         * preferences file.
         */
        private fun setValueSessionInPref(
            con: Context,
            pref_key: String,
            key: String,
            value: Boolean
        ) {
            val sharedpreferences =
                con.getSharedPreferences(pref_key, Context.MODE_PRIVATE)
            val editor = sharedpreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }
        /**
         * 112 is the code matched in onRequestPermissionsResult.
         */
        private const val REQUEST_NOTIFICATION_PERMISSION = 112
        private const val REQUEST_WRITE_Settings = 113

    }

    /**
     * Kept as an instance property, unlike the subscription IDs in the companion object.
     */
    private val PRODUCT_PREMIUM_LIFETIME = "remove_all_ads"


    /**
     * Reads the session counter from "pref_key_quran" and returns 0 when it has never been stored.
     */
    private fun getSessionFromPref(): Int {
        val sharedpreferences = getSharedPreferences("pref_key_quran", Context.MODE_PRIVATE)
        return sharedpreferences.getInt("session_num_key", 0)
    }

    /**
     * Builds a billing client whose update listener only logs, then connects it. Only when setup
     * returns OK does it query subscriptions. A non-OK setup or a non-OK query writes nothing, so
     * the ad-free flag keeps whatever value it had before.
     */
    fun restorePurchases() {
        Log.e("TAGHomeBill", "NonConsumable:  restorePurchases")
        billingClient =
            BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(
                    PurchasesUpdatedListener { billingResult, list ->
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  restorePurchases newBuilder"
                        )
                    })
                .build()
        // A disconnect is only logged. No reconnect is attempted, so a later restoreSubsPurchases
        // call on this client can fail.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.e(
                    "TAGHomeBill",
                    "NonConsumable:  restorePurchases onBillingServiceDisconnected"
                )
            }

            @SuppressLint("SuspiciousIndentation")
            override fun onBillingSetupFinished(p0: BillingResult) {
                Log.e("TAGHomeBill", "NonConsumable:  restorePurchases onBillingSetupFinished")
                if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e(
                        "TAGHomeBill",
                        "NonConsumable:  restorePurchases onBillingSetupFinished  .OK"
                    )

                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(
                            BillingClient.ProductType.SUBS
                        ).build()
                    ) { result, list ->
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  restoreSubs "
                        )
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.e(
                                "TAGHomeBill",
                                "NonConsumable:  restoreSubs  code.OK " + list.size
                            )
                            // An empty subscription list clears the ad-free flag. A non-empty list
                            // clears nothing by itself; only verifySubPurchase writes the flag in
                            // that case.
                            if (list.size > 0) {
                                for (purchases in list) {
                                    Log.e(
                                        "TAGHomeBill",
                                        "NonConsumable:  restoreSubs  code.OK for() purchase: $purchases"
                                    )
                                    Log.e(
                                        "TAGHomeBill",
                                        "NonConsumable:  restoreSubs  code.OK for() purchase: " + purchases.purchaseState
                                    )
                                    Log.e(
                                        "TAGHomeBill",
                                        "NonConsumable:  restoreSubs  code.OK for() purchase: " + purchases.isAcknowledged
                                    )
                                    // Example: one subscription that is PURCHASED and acknowledged
                                    // plus one that is PENDING. Only the first is passed to
                                    // verifySubPurchase, and the PENDING one leaves the flag
                                    // untouched.
                                    if (purchases.purchaseState == Purchase.PurchaseState.PURCHASED && purchases.isAcknowledged) {
                                        Log.e(
                                            "TAGHomeBill",
                                            "NonConsumable:  restoreSubs  code.OK for() if(PURCHASED): "
                                        )
                                        verifySubPurchase(purchases, billingClient)
                                    }
                                }
                            } else {
                                // No active subscription: clear the ad-free flag
                                setBoolInPref(
                                    this@SplashActivity,
                                    "pref_key_quran",
                                    "purchased_premium_ad_free_plan",
                                    false
                                )
                            }
                        }
                    }

                }
            }
        })
    }


    /**
     * Queries subscriptions on the existing client and logs purchases that are PURCHASED but not
     * yet acknowledged. It writes no preference and changes no state.
     */
    fun restoreSubsPurchases() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(
                BillingClient.ProductType.SUBS
            ).build()
        ) { result, p1 ->
            Log.e("TAGHomeBill", "NonConsumable:  onResume")
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e("TAGHomeBill", "NonConsumable:  onResume code.OK")
                for (purchases in p1) {
                    Log.e("TAGHomeBill", "NonConsumable:  onResume code.OK for() purchase: $purchases")
                    if (purchases.purchaseState == Purchase.PurchaseState.PURCHASED && !purchases.isAcknowledged) {
                        Log.e("TAGHomeBill", "NonConsumable:  onResume code.OK for() if(PURCHASED): ")
                    }
                }

            }
        }
    }

    /**
     * Acts only when the purchase is already acknowledged. It then sends an acknowledgement
     * request and, if that returns OK, walks the purchase's product IDs and writes the ad-free
     * flag once per product.
     */
    fun verifySubPurchase(purchases: Purchase, finalBillingClient: BillingClient) {

        Log.e(
            "TAGHomeBill",
            "NonConsumable:  verifySubPurchase " + purchases.isAcknowledged
        )

        if (purchases.isAcknowledged) {
            finalBillingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchases.purchaseToken).build()
            ) {
                Log.e(
                    "TAGHomeBill",
                    "NonConsumable:  verifySubPurchase billingClient"
                )
                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e(
                        "TAGHomeBill",
                        "NonConsumable:  verifySubPurchase billingClient Code.OK"
                    )
                    // Every branch writes the same key, so the last product decides the result.
                    // For example, ["monthly_ads", "other"] writes true and then false, leaving
                    // false.
                    for (pur in purchases.products) {
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  verifySubPurchase billingClient Code.OK pur: $pur"
                        )
                        // The comparison ignores case, so "MONTHLY_ADS" also counts as the monthly
                        // plan.
                        if (pur.equals(PRODUCT_MONTHLY, ignoreCase = true)) {
                            setBoolInPref(
                                this,
                                "pref_key_quran",
                                "purchased_premium_ad_free_plan",
                                true
                            )
                            Log.e(
                                "TAGHomeBill",
                                "NonConsumable:  verifySubPurchase billingClient Code.OK  if(PRODUCT_MONTHLY)"
                            )
                            Log.d("TAG", "Purchase is successful$pur")
                        } else if (pur.equals(PRODUCT_ONE_YEAR, ignoreCase = true)) {
                            setBoolInPref(
                                this,
                                "pref_key_quran",
                                "purchased_premium_ad_free_plan",
                                true
                            )

                        } else if (pur.equals(PRODUCT_FIVE_YEAR, ignoreCase = true)) {
                            setBoolInPref(
                                this,
                                "pref_key_quran",
                                "purchased_premium_ad_free_plan",
                                true
                            )

                        } else {
                            setBoolInPref(
                                this,
                                "pref_key_quran",
                                "purchased_premium_ad_free_plan",
                                false
                            )
                        }
                    }

                } else {
                    // A non-OK acknowledgement is only logged; the ad-free flag is left as it was.
                    Log.e(
                        "TAGHomeBill",
                        "NonConsumable:  verifySubPurchase billingClient Code NOT OK"
                    )
                }
            }
        }
    }
    /**
     * Only request code 112 with a non-empty result array reaches the branch that reads the first
     * grant result.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // if request is cancelled, the result arrays are empty.
        if (requestCode == REQUEST_NOTIFICATION_PERMISSION && grantResults.isNotEmpty()) {
            val result = grantResults[0]
        }

    }

    /**
     * Casts the location system service to LocationManager and lets LocationManagerCompat choose
     * the enabled check that fits the running API level.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }


}
