package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.airbnb.lottie.LottieAnimationView
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.LoadListener
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.popupdialogs.PremiumDialog
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FirebaseEvents
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.LanguageManagerNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperClass
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava

class MainActivityDashBoard : AppCompatActivity(),
    PrayerAdapter.OnSettingChanged, LocationProvider.LocationProviderCallback,
    Constants {
    private lateinit var mLocationProvider: LocationProvider
    private lateinit var settings: AppSettings
    lateinit var rateUs: LinearLayout
    lateinit var shareAp: LinearLayout
    lateinit var ivdrawerheader: ImageView
    lateinit var drawerLayout: DrawerLayout
    lateinit var menuBtn: ImageView
    lateinit var text_current_loc: TextView
    lateinit var tvNextprayer: TextView
    lateinit var prayersBtn: ConstraintLayout
    lateinit var clLocation: ConstraintLayout;
    lateinit var clViewMoreTranslations: ConstraintLayout;
    lateinit var clViewMoreTasbeeh: ConstraintLayout;
    lateinit var ClReciterClickDownload: ConstraintLayout;
    lateinit var ClTranslationClickDownload: ConstraintLayout;
    lateinit var al_quranBtn: ConstraintLayout
    lateinit var azkar_btn: ConstraintLayout
    lateinit var calendarBtn: ConstraintLayout
    lateinit var clHajjSection: ConstraintLayout
    var dailyayatretry = 0
    lateinit var exitapp: LinearLayout
    lateinit var fadeInAnimation: Animation
    lateinit var ivPurchaseBtn: LottieAnimationView
    lateinit var ivnav: ImageView
    lateinit var ivtopbarMasjidvector: ImageView
    lateinit var ivtopviewbg: ImageView
    lateinit var languages: LinearLayout
    lateinit var linearLayout2: ConstraintLayout
    lateinit var mApps: LinearLayout
    lateinit var masjidBtn: ConstraintLayout
    lateinit var nameassr: TextView
    lateinit var namefjr: TextView
    lateinit var nameish: TextView
    lateinit var namemgh: TextView
    lateinit var nameshusnaBtn: ConstraintLayout
    lateinit var namesnabiBtn: ConstraintLayout
    lateinit var namezhr: TextView
    lateinit var pp: LinearLayout
    lateinit var qibla_btn: ConstraintLayout
    lateinit var tasbeeh: ConstraintLayout
    lateinit var tvAyatDayArabic: TextView
    lateinit var tvAyatDayEnglish: TextView
    lateinit var tvBuyPlanBtn: TextView
    lateinit var tvNextprayertime: TextView
    lateinit var tvPremiumPlan: TextView
    lateinit var tvPremiumPlanDesc: TextView
    lateinit var tvRemaining: TextView
    lateinit var tvRemainingtime: TextView
    lateinit var tvSeeallReciters: TextView
    lateinit var tvSeealltranslation: TextView
    lateinit var tvTasbeehDayArabic: TextView
    lateinit var tvatnexttime: TextView
    lateinit var versionLL: LinearLayout
    lateinit var versionTv: TextView
    private var isDrawerOpen = false

    /**
     * The locale is set before setContentView so that whatever locale it applies is already in
     * place when the layout's strings are resolved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageManagerNew.setLocale(this)
        setContentView(R.layout.activity_main_dash_board)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bgtobarcolor2)
        // The retry count is reset to 3 on every onCreate, before initgetdailyayat runs.
        dailyayatretry = 3
        settings = AppSettings.getInstance(this)
        // newInstance() returns a fresh fragment on every onCreate, so the isAdded check is
        // normally false and the fragment is added under the tag "location_fragment". Any
        // exception from the transaction is swallowed and startup continues.
        mLocationProvider = LocationProvider.newInstance()
        if (!mLocationProvider.isAdded) {
            try {
                // commit() schedules the transaction to run later on the main thread, not
                // immediately.
                supportFragmentManager.beginTransaction().add(
                    mLocationProvider, "location_fragment"
                ).commit()
            } catch (e: Exception) {
            }
        }
        // WRITE_EXTERNAL_STORAGE is only requested below API 33 (Tiramisu). From that level on the
        // platform no longer grants anything for it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !(ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            // 20 is the request code that identifies this request in the permission result
            // callback.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                20
            )
        }
        if (!isLocationEnabled(this)) {
            enableLocationSettings()
        }
        try {
            // This marks the first session as over. A failure to write the preference must not
            // stop startup.
            PrefHelperClass.setBoolToPrefClass(this, "isfirst_session", false)
        } catch (e: Exception) {
        }
        // The premium flag is cached in a static field so other screens can read it. It must be
        // set before the premium branch below and before the ad decisions.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this)
        Log.e("TAGnative", "onCreate: if(): " + ConstantsStaticJava.ispremiumplan)

        //  Google Admob
        if (AdConfig.inter_firstclick_config) {
            Log.e(" MainActivityDashBoard", " onCreate: 353 ")
            AdsManager.getInstance().loadAdmobInterstitialPreLoad(this, object : LoadListener {
                override fun onAdLoaded() {
                }

                override fun onAdFailed() {
                }
            })
        }
        // All views are bound here, before the premium branch, the click listeners and the daily
        // content loaders, which all read these fields.
        tvAyatDayArabic = findViewById(R.id.tvAyatDayArabic)
        tvAyatDayEnglish = findViewById(R.id.tvAyatDayEnglish)
        tvTasbeehDayArabic = findViewById(R.id.tvTasbeehDayArabic)
        tvNextprayer = findViewById(R.id.tvNextprayer)
        tvRemaining = findViewById(R.id.tvRemaining)
        tvSeealltranslation = findViewById(R.id.tvSeealltranslation)
        tvSeeallReciters = findViewById(R.id.tvSeeallReciters)
        ivnav = findViewById(R.id.ivnav)
        ivPurchaseBtn = findViewById(R.id.ivPurchaseBtn)
        clViewMoreTranslations = findViewById(R.id.clViewMoreTranslations)
        clViewMoreTasbeeh = findViewById(R.id.clViewMoreTasbeeh)
        ClReciterClickDownload = findViewById(R.id.ClReciterClickDownload)
        ClTranslationClickDownload = findViewById(R.id.ClTranslationClickDownload)
        ivdrawerheader = findViewById(R.id.ivdrawerheader)
        text_current_loc = findViewById(R.id.text_current_loc)
        drawerLayout = findViewById(R.id.drawer_layout_id)
        menuBtn = findViewById(R.id.menubtn)
        ivtopbarMasjidvector = findViewById(R.id.ivtopbarvector)
        ivtopviewbg = findViewById(R.id.ivtopviewbg)
        rateUs = findViewById(R.id.rateus)
        shareAp = findViewById(R.id.shareapp)
        pp = findViewById(R.id.privacyPolicy)
        languages = findViewById(R.id.languages)
        mApps = findViewById(R.id.moreappss)
        exitapp = findViewById(R.id.exitapp)
        versionTv = findViewById(R.id.versionTv)
        versionLL = findViewById(R.id.versionLL)
        prayersBtn = findViewById(R.id.prayersBtn)
        clLocation = findViewById(R.id.clLocation)

        linearLayout2 = findViewById(R.id.linearLayout2)
        tvBuyPlanBtn = findViewById(R.id.tvBuyPlanBtn)
        tvPremiumPlan = findViewById(R.id.tvPremiumPlan)
        tvPremiumPlanDesc = findViewById(R.id.tvPremiumPlanDesc)
        namefjr = findViewById(R.id.namefjr)
        namezhr = findViewById(R.id.namezhr)
        nameassr = findViewById(R.id.nameassr)
        namemgh = findViewById(R.id.namemgh)
        nameish = findViewById(R.id.nameish)
        // The version is passed as a literal into the app_version format string, so it changes
        // only when this literal is edited.
        versionTv.text = getString(R.string.app_version, "1.5.2")


        al_quranBtn = findViewById(R.id.al_quran_btn)
        tasbeeh = findViewById(R.id.tasbeeh_btn)
        qibla_btn = findViewById(R.id.qibla_btn)
        azkar_btn = findViewById(R.id.azkar_btn)
        nameshusnaBtn = findViewById(R.id.nameshusnaBtn)
        namesnabiBtn = findViewById(R.id.namesnabiBtn)
        calendarBtn = findViewById(R.id.calendarBtn)
        masjidBtn = findViewById(R.id.masjidBtn)
        clHajjSection = findViewById(R.id.clHajjSection)

        tvNextprayertime = findViewById(R.id.tvTimeNextprayer)
        tvatnexttime = findViewById(R.id.tvatnexttime)
        tvRemainingtime = findViewById(R.id.tvRemainingtime)

        val ivprayers: ImageView = findViewById(R.id.ivprayers)
        val ivnamesnabi: ImageView = findViewById(R.id.ivnamesnabi)
        val ivazkar: ImageView = findViewById(R.id.ivazkar)
        // Each image is set in its own try block, so a failure on one does not skip the others. A
        // failure is reported as a named event instead of crashing the screen.
        try {
            ivtopviewbg.setImageResource(R.drawable.maintoolbarfajar)
        } catch (e: Exception) {
            FirebaseEvents().postEvents(this, "YZ_CRASH_ivtopviewbg")
        }
        try {
            ivprayers.setImageResource(R.drawable.iconprayertime)
        } catch (e: Exception) {
            FirebaseEvents().postEvents(this, "YZ_CRASH_ivprayers")
        }
        try {
            ivazkar.setImageResource(R.drawable.icondua)
        } catch (e: Exception) {
            FirebaseEvents().postEvents(this, "YZ_CRASH_ivazkar")
        }

        try {
            ivnamesnabi.setImageResource(R.drawable.namesmuhammad)
        } catch (e: Exception) {
            FirebaseEvents().postEvents(this, "YZ_CRASH_ivnamesnabi")
        }


        // Premium users get no purchase buttons, no collapsible banner and no drawer listener.
        // Only the non-premium path loads the banner and toggles it with the drawer.
        if (ConstantsStaticJava.ispremiumplan) {
            Log.e("TAGnative", "onCreate: if()")
            findViewById<View>(R.id.ivPurchaseBtn).visibility = View.GONE
            findViewById<View>(R.id.tvBuyPlanBtn).visibility = View.GONE
            tvPremiumPlan.setText(R.string.premium_user)
            tvPremiumPlanDesc.setText(R.string.premium_plan_active)
        } else {
            Log.e("TAGnative", "onCreate: else")
            val bannerContainer: FrameLayout = findViewById(R.id.bannerContainer)
            AdsManager.loadCollapsibleBannerAd(
                this, bannerContainer, getString(R.string.banner_collaps_all_id)
            )
            // Hide the banner while the drawer moves and show it again once the drawer is closed
            drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                // onDrawerSlide fires many times during a drag or settle. INVISIBLE keeps the
                // banner's layout space, so the content below does not jump while the drawer
                // moves.
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    findViewById<View>(R.id.bannerContainer).visibility = View.INVISIBLE
                    Log.e(" MainActivityDashBoard ", " onDrawerSlide : line(379) : ")

                }

                override fun onDrawerOpened(drawerView: View) {

                }

                // This restores the banner after a full open-then-close cycle.
                override fun onDrawerClosed(drawerView: View) {
                    findViewById<View>(R.id.bannerContainer).visibility = View.VISIBLE

                }

                // Apart from the idle-and-closed branch, these state checks only log.
                override fun onDrawerStateChanged(newState: Int) {
                    Log.e(
                        " MainActivityDashBoard ",
                        " onDrawerStateChanged : line(397) : " + newState
                    )
                    if (newState == DrawerLayout.STATE_SETTLING) {
                        Log.e(
                            " MainActivityDashBoard ",
                            " onDrawerStateChanged : STATE_SETTLING "
                        )
                        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_SETTLING open"
                            )
                        } else {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_SETTLING close"
                            )
                        }
                    }

                    if (newState == DrawerLayout.STATE_DRAGGING) {
                        Log.e(
                            " MainActivityDashBoard ",
                            " onDrawerStateChanged : STATE_DRAGGING : "
                        )
                        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_DRAGGING : open"
                            )

                        } else {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_DRAGGING : close"
                            )
                        }
                    }


                    if (newState == DrawerLayout.STATE_IDLE) {
                        Log.e(" MainActivityDashBoard ", " onDrawerStateChanged : STATE_IDLE ")
                        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_IDLE : open"
                            )
                        } else {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_IDLE : close"
                            )
                            // A drag that starts closed and is released closed never reaches
                            // onDrawerClosed, because the drawer was never opened. Only this
                            // idle-and-closed branch restores the banner that onDrawerSlide hid in
                            // that case.
                            findViewById<View>(R.id.bannerContainer).visibility = View.VISIBLE
                        }
                    }
                }
            })
            // The buy button is made visible explicitly because only the premium path hides it.
            findViewById<View>(R.id.tvBuyPlanBtn).visibility = View.VISIBLE
            tvPremiumPlan.setText(R.string.remove_ads)
            tvPremiumPlanDesc.setText(R.string.purchase_desc_drawer)
        }
        // This runs after the location fragment has been queued. Any exception is ignored, leaving
        // the location text as it was.
        try {
            mLocationProvider.getLocationForMain()
        } catch (e: Exception) {
        }
        init()
        inappupdate()

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_down)
        // Either purchase extra triggers the dialog. The lifetime flag alone decides the dialog's
        // mode, so a monthly purchase passes false, and if both extras are set, lifetime wins.
        val showPremiumDialogLifetime =
            intent.getBooleanExtra("PLAN_PURCHASED_LIFETIME", false)
        val showPremiumDialogMonthly =
            intent.getBooleanExtra("PLAN_PURCHASED_MONTHLY", false)
        if (showPremiumDialogLifetime || showPremiumDialogMonthly) {

            showpremiumDialog(showPremiumDialogLifetime);
        }
        menuBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                try {
                    openDrawer()
                } catch (e: Exception) {
                }
            }
        })


        rateUs.setOnClickListener(View.OnClickListener {
            closeDrawer()
            show_rating_dialoug()
        })

        shareAp.setOnClickListener(View.OnClickListener {
            closeDrawer()
            // The share text carries a store link built from this package id. If no target can
            // handle the send, the exception is swallowed.
            try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareBodyText = "https://play.google.com/store/apps/details?id=" + "com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim"
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT, this.resources.getString(
                        R.string.app_name
                    ) + " App"
                )
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "\nLet me recommend you this awesome Quran App\n\n" + shareBodyText + "\n\n"
                )
                // createChooser shows the picker on every share instead of reusing a remembered
                // default.
                startActivity(Intent.createChooser(sharingIntent, "choose one"))
            } catch (e: Exception) {
                e.toString()
            }
        })

        pp.setOnClickListener {
            closeDrawer()
            // If no app can open the policy URL, the exception is swallowed and nothing happens.
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_policy)))

                )
            } catch (e: Exception) {
            }
        }
        // The drawer is closed before LanguageActivity is started, and the launch carries
        // FROM_MAIN set to true.
        languages.setOnClickListener {
            closeDrawer()
            val intent =
                Intent(
                    this@MainActivityDashBoard,
                    LanguageActivity::class.java
                )
            intent.putExtra("FROM_MAIN", true)
            startActivity(intent)
        }

        mApps.setOnClickListener {
            closeDrawer()
            // The market: scheme is tried first. If no store app handles it, the same developer
            // page opens as a web URL instead. The fallback itself is not wrapped in a try block.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:" + resources.getString(R.string.account_name))
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/developer?id="
                                    + resources.getString(R.string.account_name)
                        )
                    )
                )
            }
        }
        // The drawer is closed first, so the exit dialog is not shown over an open drawer.
        exitapp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                closeDrawer()
                exit_dialog()
            }
        })
        versionLL.setOnClickListener {
        }

        // These run last because they fill views bound earlier in this method.
        initgetdailyayat()
        initgetTasbeehDaily()
        initclicklistener()

    }

    /**
     * The tag "premiumDialog" identifies this dialog in the support fragment manager.
     */
    private fun showpremiumDialog(isLifetime: Boolean) {
        PremiumDialog(isLifetime).show(supportFragmentManager, "premiumDialog")
    }

    companion object {
        /**
         * This returns false when the key is absent or the preferences file has never been
         * written.
         */
        private fun getBoolFromPref(context: Context, prefName: String, constantName: String): Boolean {
            val updatedPrivate =
                context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            return updatedPrivate.getBoolean(constantName, false)
        }
    }
}
