/*
 * Runs a second splash screen. On creation it asks for the notification permission on Android 13
 * and later, then runs the User Messaging Platform consent flow, and it shows the start button
 * only once consent is settled or skipped. Tapping that button reads flags from the
 * "pref_key_quran" preferences, opens either the dashboard or the language screen, and finishes
 * this activity. A separate Play Billing path queries subscriptions and writes the
 * "purchased_premium_ad_free_plan" flag through setBoolInPref. Later callbacks dereference the
 * nullable view, consent and billing fields with !!, so onCreate, getConsent and restorePurchases
 * must run before the steps that use them.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass.GPSTracker
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FirebaseEvents
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.LanguageManagerNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelper
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava
import java.util.Objects

@SuppressLint("CustomSplashScreen")
class SplashSecondActivity : AppCompatActivity() {
    var k: Int = 0
    var animationView: LottieAnimationView? = null
    /**
     * Starts enabled in onCreate and is made visible only by AdloadedUi or a granted notification
     * permission; every later access uses !!, so it must be bound before any consent or permission
     * callback fires.
     */
    var StartButton: AppCompatTextView? = null
    var mPrefs: SharedPreferences? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var gpsTracker: GPSTracker? = null

    /**
     * Holds the last form loaded by loadForm; each reload replaces it.
     */
    private var consentForm: ConsentForm? = null


    /**
     * Starts the consent chain. Every outcome ends in loadAppOpen, either at once or after
     * loadForm resolves, so the start button appears even when the consent service fails.
     */
    private fun getConsent() {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // Must be assigned before loadForm runs, because loadForm reads it with !!; loadForm is
        // reached only through this call.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // The success callback branches on form availability. The error callback ignores the error
        // and continues as if consent were settled.
        consentInformation!!.requestConsentInfoUpdate(this, params, {
            if (consentInformation!!.isConsentFormAvailable) {
                // Form is available, proceed with showing it
                loadForm()
            } else {
                // If form isn't available, proceed without waiting
                loadAppOpen()
            }
        }, {
            // On error, assume consent is done and proceed
            loadAppOpen()
        })
    }

    /**
     * Loads a form and checks the current status. REQUIRED and UNKNOWN both show the form, and
     * dismissing it calls loadForm again. The loop ends only when the status becomes something
     * else, which leads to loadAppOpen, or when a load fails.
     */
    fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this, { consentForm ->
                this.consentForm = consentForm
                if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    // The dismiss callback reads consentStatus without using the value; it is the
                    // recursive loadForm call that re-checks the status on the next form.
                    consentForm.show(this) { formError ->
                        consentInformation!!.consentStatus
                        // Reload the form until consent is resolved
                        loadForm()
                    }
                } else if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
                    consentForm.show(this) { formError ->
                        consentInformation!!.consentStatus
                        // Reload the form until consent is resolved
                        loadForm()
                    }
                } else {
                    // Consent already obtained or not required
                    loadAppOpen()
                }
            },
            {
                // On error, assume consent is done and proceed
                loadAppOpen()
            },
        )
    }

    /**
     * Declared below its first use, but as a member property it is shared by getConsent and
     * loadForm regardless of position.
     */
    private var consentInformation: ConsentInformation? = null

    /**
     * Reveals the start button; it is reached from loadAppOpen after the consent step.
     */
    fun AdloadedUi() {

        StartButton!!.visibility = (View.VISIBLE)
    }

    /**
     * Repeats the notification permission request made in onCreate, then shows the start button
     * whether or not the request is answered.
     */
    fun loadAppOpen() {
        Log.e("SplashActivity ", " loadAppOpen : line(437) : ")
        getNotificationPermission()

        AdloadedUi()
    }

    /**
     * Runs only from the start button's click listener and goes straight to gotonextAct.
     */
    fun showAppOpen() {
        Log.e("SplashActivitySecond ", " showAppOpen : line(457) : ")

        gotonextAct()
    }

    /**
     * Reads the language flag, blocks repeat taps for two seconds, loads the premium flag into the
     * shared ConstantsStaticJava field, then navigates.
     */
    fun gotonextAct() {
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("pref_key_quran", MODE_PRIVATE)

        FirebaseEvents().postEvents(
            this, "SPLASH_SECOND_BTN_CLICK"
        )

        // Disabling the button here keeps a second tap from posting another navigation before this
        // activity finishes.
        StartButton!!.isEnabled = false;
        StartButton!!.isClickable = false;
        StartButton!!.isActivated = false;

        // Defaults to false, so a fresh install with no stored value goes to LanguageActivity.
        val islangset = sharedPreferences.getBoolean("islanguagesetted", false)


        // The button is re-enabled 2000 ms later on the main looper even though gotonext has
        // already called finish in both branches.
        Handler(Looper.getMainLooper()).postDelayed({
            StartButton!!.isEnabled = true;
            StartButton!!.isClickable = true;
            StartButton!!.isActivated = true;
        }, 2000)

        // Overwrites the process-wide ConstantsStaticJava.ispremiumplan with the stored value, so
        // other screens see the result of this read.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(
            this
        )

        // Both branches call gotonext with the same flag. Only the non-premium branch first sets
        // the two AdConfig flags to true.
        if (ConstantsStaticJava.ispremiumplan) {
            gotonext(islangset)

        } else {
            AdConfig.isIntersitialADShown = true
            AdConfig.isSplashIntersitialADShown = true

            gotonext(islangset)
        }


    }


    /**
     * Sets the locale before inflating the layout so the splash text uses the chosen language. It
     * then binds views, asks for notifications, starts consent and wires the button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageManagerNew.setLocale(this)

        setContentView(R.layout.activity_splashsecond)

        mPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        mPrefs!!.edit()
        mPrefs!!.getBoolean("IsCheck", false)
        StartButton = findViewById(R.id.StartButton)
        StartButton!!.isEnabled = (true)
        StartButton!!.isClickable = (true)
        StartButton!!.isActivated = (true)

        animationView = findViewById<LottieAnimationView>(R.id.animationView)
        // On Android 13 and later this request happens first, and loadAppOpen repeats it once
        // consent is resolved.
        getNotificationPermission_2()
        // Starts the asynchronous consent chain; the button stays hidden until that chain calls
        // loadAppOpen.
        getConsent()
        // Each of the four callbacks is empty, so the animation's progress has no effect on the
        // flow.
        animationView!!.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })


        // Navigation happens only through this click, never automatically when the animation ends.
        StartButton!!.setOnClickListener {
            showAppOpen()
        }
    }

    /**
     * On API 30 and later, hides the navigation bar through the insets controller and lets a swipe
     * show the bars briefly. Older versions use the deprecated system UI flags. Any exception is
     * swallowed.
     */
    private fun hideNavigationBar() {
        val window: Window = window
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.apply {
                    hide(WindowInsets.Type.navigationBars()) // Hide the navigation bar
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide the navigation bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Chooses the next screen from the language flag. Both branches finish this activity, so Back
     * from the next screen does not return here.
     */
    private fun gotonext(islangset: Boolean) {
        if (islangset) {
            startActivity(Intent(this, MainActivityDashBoard::class.java))
            finish()

        } else {
            val mainIntent = Intent(this, LanguageActivity::class.java)
            startActivity(mainIntent)
            finish()
        }
    }

    /**
     * While the "isfirst_session" flag read through PrefHelper is true, Back opens
     * LanguageActivity instead of leaving; otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (PrefHelper.getBoolFromPref(this, "isfirst_session")) {
            val mainIntent = Intent(this, LanguageActivity::class.java)
            startActivity(mainIntent)
            finish()

        } else {
            super.onBackPressed()
        }
    }


    /**
     * Reads the stored session count, or 0 when none has been stored.
     */
    private val sessionFromPref: Int
        get() {
            val prefs = getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            return prefs.getInt("session_num_key", 0)
        }

    private var billingClient: BillingClient? = null

    private val PRODUCT_PREMIUM_LIFETIME = "remove_all_ads"

    /**
     * Builds a new client whose purchase listener only logs, connects it, and on a successful
     * setup queries subscription purchases. A disconnect only logs, and a failed setup writes
     * nothing.
     */
    fun restorePurchases() {
        Log.e("TAGHomeBill", "NonConsumable:  restorePurchases")

        billingClient = BillingClient.newBuilder(this@SplashSecondActivity).enablePendingPurchases()
            .setListener { billingResult, list ->
                Log.e("TAGHomeBill", "NonConsumable:  restorePurchases newBuilder")
            }.build()

        // A non-null copy for the nested callbacks, which run after billingClient could have been
        // reassigned.
        val finalBillingClient = billingClient!!
        billingClient!!.startConnection(object : BillingClientStateListener {

            override fun onBillingServiceDisconnected() {
                Log.e("TAGHomeBill", "NonConsumable:  restorePurchases onBillingServiceDisconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e("TAGHomeBill", "NonConsumable:  restorePurchases onBillingSetupFinished")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e(
                        "TAGHomeBill",
                        "NonConsumable:  restorePurchases onBillingSetupFinished  .OK"
                    )

                    val queryPurchasesParams =
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                            .build()


                    finalBillingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, list ->
                        Log.e("TAGHomeBill", "NonConsumable:  restoreSubs ")


                        // When the query itself fails, nothing is written and the stored premium
                        // flag keeps its previous value.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.e(
                                "TAGHomeBill",
                                "NonConsumable:  restoreSubs  code.OK " + list.size
                            )



                            // An empty list clears the premium flag. A non-empty list hands on
                            // only the purchases that are both PURCHASED and already acknowledged;
                            // other states write nothing.
                            if (list.size > 0) {
                                for (purchase in list) {
                                    Log.e(
                                        "TAGHomeBill",
                                        "NonConsumable:  restoreSubs  code.OK for() purchase: $purchase"
                                    )
                                    Log.e(
                                        "TAGHomeBill",
                                        "NonConsumable:  restoreSubs  code.OK for() purchase: " + purchase.purchaseState
                                    )
                                    Log.e(
                                        "TAGHomeBill",
                                        "NonConsumable:  restoreSubs  code.OK for() purchase: " + purchase.isAcknowledged
                                    )


                                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged) {
                                        Log.e(
                                            "TAGHomeBill",
                                            "NonConsumable:  restoreSubs  code.OK for() if(PURCHASED): "
                                        )
                                        verifySubPurchase(purchase, finalBillingClient)

                                    }

                                }
                            } else {
                                // Writes false for the "purchased_premium_ad_free_plan" key in the
                                // "pref_key_quran" file.
                                setBoolInPref(
                                    this@SplashSecondActivity,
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
     * Depends on billingClient having been set by restorePurchases; otherwise the !! throws. It
     * only logs the purchases that are PURCHASED and not yet acknowledged.
     */
    fun restoreSubsPurchases() {
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()

        billingClient!!.queryPurchasesAsync(queryPurchasesParams) { billingResult, list ->

            Log.e("TAGHomeBill", "NonConsumable:  onResume")

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e("TAGHomeBill", "NonConsumable:  onResume code.OK")
                for (purchase in list) {
                    Log.e("TAGHomeBill", "NonConsumable:  onResume code.OK for() purchase: $purchase")
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  onResume code.OK for() if(PURCHASED): "
                        )

                    }
                }
            }

        }
    }

    /**
     * Acts only on purchases already acknowledged, passing that purchase's token to
     * acknowledgePurchase. The premium flag is written only when that call returns OK.
     */
    fun verifySubPurchase(purchases: Purchase, finalBillingClient: BillingClient) {


        Log.e("TAGHomeBill", "NonConsumable:  verifySubPurchase " + purchases.isAcknowledged)
        if (purchases.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchases.purchaseToken)
                .build()
            finalBillingClient.acknowledgePurchase(
                acknowledgePurchaseParams
            ) { billingResult ->
                Log.e("TAGHomeBill", "NonConsumable:  verifySubPurchase billingClient")

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e("TAGHomeBill", "NonConsumable:  verifySubPurchase billingClient Code.OK")
                    // Grant entitlement to the user.

                    for (pur in purchases.products) {
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  verifySubPurchase billingClient Code.OK pur: $pur"
                        )

                        // Matching ignores case, so "MONTHLY_ADS" also counts as the monthly plan.
                        if (pur.equals(PRODUCT_MONTHLY, ignoreCase = true)) {
                            /**  put user on a subscription  */

                            setBoolInPref(
                                this@SplashSecondActivity,
                                "pref_key_quran",
                                "purchased_premium_ad_free_plan",
                                true
                            )
                            Log.e(
                                "TAGHomeBill",
                                "NonConsumable:  verifySubPurchase billingClient Code.OK  if(PRODUCT_MONTHLY)"
                            )
                            Log.d(
                                "TAG",
                                "Purchase is successful" + pur
                            )
                        } else if (pur.equals(PRODUCT_ONE_YEAR, ignoreCase = true)) {
                            /**  put user on a subscription  */
                            setBoolInPref(
                                this@SplashSecondActivity,
                                "pref_key_quran",
                                "purchased_premium_ad_free_plan",
                                true
                            )
                        } else if (pur.equals(PRODUCT_FIVE_YEAR, ignoreCase = true)) {
                            /**  put user on a subscription  */
                            setBoolInPref(
                                this@SplashSecondActivity,
                                "pref_key_quran",
                                "purchased_premium_ad_free_plan",
                                true
                            )
                        } else {
                            // Any id that is not one of the three plan constants clears the flag.
                            setBoolInPref(
                                this@SplashSecondActivity,
                                "pref_key_quran",
                                "purchased_premium_ad_free_plan",
                                false
                            )
                            /**  remove user from a subscription  */
                        }
                    }
                } else {
                    // A non-OK result leaves the stored flag unchanged.
                    Log.e(
                        "TAGHomeBill",
                        "NonConsumable:  verifySubPurchase billingClient Code NOT OK"
                    )

                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 112 is handled. A grant shows the button. A denial or an empty result
        // array leaves it as it was, and loadAppOpen may still show it.
        when (requestCode) {
            REQUEST_NOTIFICATION_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    StartButton!!.visibility = (View.VISIBLE)
                }

            }
        }
    }

    /**
     * Below API 33 nothing is requested, and no result callback follows. Any exception from the
     * request is swallowed.
     */
    private fun getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATION_PERMISSION
                )


            }
        } catch (e: Exception) {
        }

    }

    /**
     * Same request as getNotificationPermission, used from onCreate; both share code 112, so
     * onRequestPermissionsResult cannot tell the two calls apart.
     */
    private fun getNotificationPermission_2() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATION_PERMISSION
                )


            }
        } catch (e: Exception) {
        }

    }

    /**
     * Objects.requireNonNull throws if the location service is unavailable; otherwise
     * LocationManagerCompat reports whether location is turned on.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            Objects.requireNonNull(context.getSystemService(Context.LOCATION_SERVICE)) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    companion object {
        /**
         * Product ids that verifySubPurchase compares, ignoring case, against each purchase's
         * product list.
         */
        private const val PRODUCT_FIVE_YEAR = "5years_adfree"
        private const val PRODUCT_MONTHLY = "monthly_ads"
        private const val PRODUCT_ONE_YEAR = "one_year"

        /**
         * The code passed with every notification request and matched in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_NOTIFICATION_PERMISSION = 112
        private const val REQUEST_WRITE_Settings = 113

        /**
         * Returns false when the key is absent; a null context throws through the !!.
         */
        private fun getBoolFromPref(context: Context?, pref_name: String, constant_name: String): Boolean {
            val mSharedPrefs = context!!.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
            return mSharedPrefs.getBoolean(constant_name, false)
        }

        /**
         * Uses apply, so the write reaches disk in the background, but reads made through the same
         * preferences object see the new value at once.
         */
        fun setBoolInPref(context: Context?, pref_name: String, constant_name: String, value: Boolean) {
            val mSharedPrefs = context!!.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
            val prefsEditor = mSharedPrefs.edit()
            prefsEditor.putBoolean(constant_name, value)
            prefsEditor.apply()
        }

        /**
         * Writes a boolean the same way as setBoolInPref, but accepts nullable file and key names.
         */
        private fun setValueSessionInPref(
            context: Context?,
            pref_name: String?,
            constant_name: String?,
            value: Boolean,
        ) {
            val mSharedPrefs = context!!.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
            val prefsEditor = mSharedPrefs.edit()
            prefsEditor.putBoolean(constant_name, value)
            prefsEditor.apply()
        }
    }
}
