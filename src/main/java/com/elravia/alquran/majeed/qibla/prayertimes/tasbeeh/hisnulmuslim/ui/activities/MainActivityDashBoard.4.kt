package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.LoadListener
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.DuaGroupActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.QiblaActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Tasbeeh
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection.HajjSectionActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FirebaseEvents

// Dashboard click listeners: each button plays the fade-in animation, then opens its
// screen once the interstitial ad has loaded or failed to load.
class MainActivityDashBoard : AppCompatActivity(), PrayerAdapter.OnSettingChanged,
    LocationProvider.LocationProviderCallback, Constants {

    lateinit var al_quranBtn: ConstraintLayout
    lateinit var fadeInAnimation: Animation

     lateinit var prayersBtn: ConstraintLayout
     lateinit var namesnabiBtn: ConstraintLayout
     lateinit var nameshusnaBtn: ConstraintLayout
     lateinit var azkar_btn: ConstraintLayout
     lateinit var calendarBtn: ConstraintLayout
     lateinit var masjidBtn: ConstraintLayout
     lateinit var clHajjSection: ConstraintLayout


     lateinit var qibla_btn: ConstraintLayout
     lateinit var tvBuyPlanBtn: TextView
     lateinit var ivtopbarMasjidvector: ImageView
     lateinit var clLocation: ConstraintLayout
     lateinit var tasbeeh: ConstraintLayout
     lateinit var clViewMoreTranslations: ConstraintLayout
     lateinit var clViewMoreTasbeeh: ConstraintLayout
     lateinit var tvSeealltranslation: TextView
     lateinit var tvSeeallReciters: TextView
     lateinit var ClReciterClickDownload: ConstraintLayout
     /**
      * This stays null until something assigns it, and it is forwarded as the RANDOM_ZIKAR extra
      * when the "view more" Tasbeeh entry is tapped.
      */
     var randomZikarValue: String? = null
    private lateinit var settings: AppSettings
    lateinit var ivPurchaseBtn: LottieAnimationView


    /**
     * Registers listeners only and runs none of them. Every lateinit view plus fadeInAnimation
     * must be assigned before this is called, because reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    private fun initclicklistener() {

        al_quranBtn.setOnClickListener {
            // fadeInAnimation is one Animation shared by every button, and an Animation holds a
            // single listener. Each click must therefore set its own listener before
            // startAnimation, and the listener set by the most recent click is the one whose
            // onAnimationEnd runs.
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // SDK_INT > 32 means API 33 and above. There the WRITE_EXTERNAL_STORAGE check
                    // is skipped and the download step runs directly, while lower versions must
                    // already hold that permission.
                    if (Build.VERSION.SDK_INT > 32) {
                        try {
                            validateFilesAndDownload()

                        } catch (e: Exception) {
                        }

                    } else {
                        //check result

                        val write =
                            ContextCompat.checkSelfPermission(
                                this@MainActivityDashBoard,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED

                        // When the permission is missing, only the request is made, under request
                        // code 112. validateFilesAndDownload does not run in this pass, because
                        // the answer arrives later through the permission result callback.
                        if (!write) {
                            //request permission

                            ActivityCompat.requestPermissions(
                                this@MainActivityDashBoard,
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                ),
                                112
                            )

                        } else {
                            try {

                                validateFilesAndDownload()

                            } catch (e: Exception) {
                            }

                        }

                    }


                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            // Nothing opens until the fade ends, because all of this button's work happens in
            // onAnimationEnd.
            al_quranBtn.startAnimation(fadeInAnimation)


        }
        ivtopbarMasjidvector.setOnClickListener {

        }
        clLocation.setOnClickListener {

        }

        tasbeeh.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Each button logs its own event name before the ad step, so the event is
                    // recorded even if no screen ends up opening.
                    FirebaseEvents().postEvents(this@MainActivityDashBoard,"TASBEEH_BTN_CLICK_MAIN")
                    // Navigation waits for the interstitial callback. onAdLoaded and onAdFailed
                    // both start Tasbeeh, so the screen opens whatever the ad outcome, just after
                    // the ad step finishes.
                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true, object :
                            LoadListener {
                            override fun onAdLoaded() {

                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        Tasbeeh::class.java
                                    )
                                )

                            }

                            override fun onAdFailed() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        Tasbeeh::class.java
                                    )
                                )

                            }

                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {


                }


            })
            // The plain Tasbeeh button passes no RANDOM_ZIKAR extra; only the "view more" entry
            // does.
            tasbeeh.startAnimation(fadeInAnimation)
        }

        qibla_btn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard,"QIBLA_BTN_CLICK_MAIN")
                    // Either FINE or COARSE location is enough to continue. The request is made
                    // only when both are missing, and it asks for both under request code 1.
                    if (ContextCompat.checkSelfPermission(
                            this@MainActivityDashBoard,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            this@MainActivityDashBoard,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) { // Location permission is not granted
                        // Both outcomes of the rationale check make the same request, so no
                        // explanation is shown before the system prompt.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@MainActivityDashBoard,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            ActivityCompat.requestPermissions(
                                this@MainActivityDashBoard,
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ),
                                1
                            )
                        } else {
                            // Location permission has not been granted yet, request it.
                            ActivityCompat.requestPermissions(
                                this@MainActivityDashBoard,
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ),
                                1
                            )
                        }
                    } else {
                        // Holding the permission is not enough: the device location service must
                        // also be on. Otherwise a dialog offers the system location settings
                        // instead of opening the screen.
                        if (isLocationEnabled(this@MainActivityDashBoard)) {
                            AdsManager.getInstance()
                                .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                                    LoadListener {
                                    override fun onAdLoaded() {
                                        startActivity(
                                            Intent(
                                                this@MainActivityDashBoard,
                                                QiblaActivity::class.java
                                            )
                                        )
                                    }

                                    override fun onAdFailed() {
                                        startActivity(
                                            Intent(
                                                this@MainActivityDashBoard,
                                                QiblaActivity::class.java
                                            )
                                        )
                                    }

                                })


                        } else {
                            // The negative button has a null listener, so it only dismisses the
                            // dialog.
                            AlertDialog.Builder(this@MainActivityDashBoard)
                                .setTitle("Location is turned off!")
                                .setMessage("Turn Location service on from settings for precise direction")
                                .setPositiveButton(R.string.settings) { dialog, which ->
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    // Only the settings screen is opened here; QiblaActivity is
                                    // not. The user has to tap the button again after turning
                                    // location on.
                                    startActivity(intent)
                                }
                                .setNegativeButton(R.string.no, null).show()
                        }
                    }


                }

                override fun onAnimationRepeat(animation: Animation?) {


                }


            })
            qibla_btn.startAnimation(fadeInAnimation)
        }

        prayersBtn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "PRAYER_TIMES_BTN_CLICK_MAIN")
                    // The ad gate is the same as the Tasbeeh button's: both callbacks open
                    // PrayerTimeAct.
                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {
                            override fun onAdLoaded() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        PrayerTimeAct::class.java
                                    )
                                                    ) // prayers
                            }

                            override fun onAdFailed() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        PrayerTimeAct::class.java
                                    )
                                )
                            }

                        })

                }

                override fun onAnimationRepeat(animation: Animation?) {


                }


            })
            // The animation starts on the view found by R.id.prayersBtn, not on the prayersBtn
            // field. The listener still fires, because it belongs to the Animation and not to the
            // view.
            findViewById<View>(R.id.prayersBtn).startAnimation(fadeInAnimation)

        }
        azkar_btn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "AZKAR_BTN_CLICK_MAIN")
                    // The ad gate is the same again: both callbacks open DuaGroupActivity.
                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {


                            override fun onAdLoaded() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        DuaGroupActivity::class.java
                                    )
                                ) //Azkar
                            }

                            override fun onAdFailed() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        DuaGroupActivity::class.java
                                    )
                                ) //Azkar
                            }

                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            azkar_btn.startAnimation(fadeInAnimation)

        }
        nameshusnaBtn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "ALLAH_NAMES_BTN_CLICK_MAIN")

                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {


                            override fun onAdLoaded() {
                                // NAMES_KEY selects which list AsmaUlHusnaActivity shows. This
                                // button passes "asmaulhusna", and the Nabi names button passes
                                // "asmaulnabi" to the same activity.
                                startActivity(Intent(this@MainActivityDashBoard,
                                    AsmaUlHusnaActivity::class.java).putExtra("NAMES_KEY","asmaulhusna")) //names

                            }

                            override fun onAdFailed() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    AsmaUlHusnaActivity::class.java).putExtra("NAMES_KEY","asmaulhusna")) //names

                            }

                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            nameshusnaBtn.startAnimation(fadeInAnimation)
        }
        namesnabiBtn.setOnClickListener{
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                FirebaseEvents().postEvents(this@MainActivityDashBoard, "NABI_NAMES_BTN_CLICK_MAIN")

                AdsManager.getInstance()
                .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                LoadListener {


                override fun onAdLoaded() {
                    // Same activity as the Husna button; only the NAMES_KEY value "asmaulnabi"
                    // differs, and it is set identically in both ad callbacks.
                    startActivity(Intent(this@MainActivityDashBoard,
                        AsmaUlHusnaActivity::class.java).putExtra("NAMES_KEY","asmaulnabi")) //names

                }

                override fun onAdFailed() {
                    startActivity(Intent(this@MainActivityDashBoard,
                        AsmaUlHusnaActivity::class.java).putExtra("NAMES_KEY","asmaulnabi")) //names

                }

            })
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
            namesnabiBtn.startAnimation(fadeInAnimation)
        }
        calendarBtn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }
                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "CALENDAR_BTN_CLICK_MAIN")

                    // Both ad callbacks open CalendarActivity, so the calendar opens whether or
                    // not the ad loads.
                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {


                            override fun onAdLoaded() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    CalendarActivity::class.java)) //Calendar

                            }

                            override fun onAdFailed() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    CalendarActivity::class.java)) //Calendar

                            }

                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            calendarBtn.startAnimation(fadeInAnimation)
        }

        masjidBtn.setOnClickListener {

            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "MASJID_BTN_CLICK_MAIN")
                    // This is the same location gate as the Qibla button: the request is made only
                    // if neither permission is held, and the service must be on before
                    // MasjidActivity opens.
                    if (ContextCompat.checkSelfPermission(this@MainActivityDashBoard,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this@MainActivityDashBoard,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED) { // Location permission is not granted
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this@MainActivityDashBoard,
                                Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ActivityCompat.requestPermissions(this@MainActivityDashBoard,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                                1)
                        } else {
                            // Location permission has not been granted yet, request it.
                            ActivityCompat.requestPermissions(this@MainActivityDashBoard,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                                1)
                        }
                    }
                    else {
                        // Only when location is on does the ad step run; both of its callbacks
                        // open MasjidActivity.
                        if (isLocationEnabled(this@MainActivityDashBoard)) {
                            AdsManager.getInstance()
                                .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                                    LoadListener {


                                    override fun onAdLoaded() {
                                        startActivity(Intent(this@MainActivityDashBoard,
                                            MasjidActivity::class.java)) // Masjid activity


                                    }

                                    override fun onAdFailed() {
                                        startActivity(Intent(this@MainActivityDashBoard,
                                            MasjidActivity::class.java)) // Masjid activity


                                    }

                                })

                        } else {
                            AlertDialog.Builder(this@MainActivityDashBoard)
                                .setTitle("Location is turned off!")
                                .setMessage("Turn Location service on from settings for precise direction")
                                .setPositiveButton(R.string.settings) { dialog, which ->
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    // As with Qibla, this opens the system location settings only;
                                    // MasjidActivity is not started from here.
                                    startActivity(intent)
                                }
                                .setNegativeButton(R.string.no, null).show()
                        }
                    }

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            masjidBtn.startAnimation(fadeInAnimation)

        }
        clHajjSection.setOnClickListener{
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "HAJJUMRAH_BTN_CLICK")
                    // Both ad callbacks open HajjSectionActivity. Note that this event name has no
                    // _MAIN suffix.
                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {


                            override fun onAdLoaded() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    HajjSectionActivity::class.java))

                            }

                            override fun onAdFailed() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    HajjSectionActivity::class.java))


                            }

                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            clHajjSection.startAnimation(fadeInAnimation)

        }
       tvBuyPlanBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // This entry logs PURCHASE_BTN_CLICK_MAIN_DRAWER, while the animated purchase
                // button logs PURCHASE_BTN_CLICK_MAIN, so analytics can tell the two apart.
                FirebaseEvents().postEvents(this@MainActivityDashBoard, "PURCHASE_BTN_CLICK_MAIN_DRAWER")

                // There is no fade and no interstitial before PurchasePlanActivity here.
                startActivity(Intent(this@MainActivityDashBoard, PurchasePlanActivity::class.java))

            }
        })
        ivPurchaseBtn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "PURCHASE_BTN_CLICK_MAIN")

                    // The purchase screen opens straight after the fade. Unlike the feature
                    // buttons, no interstitial is shown first.
                    startActivity(Intent(this@MainActivityDashBoard, PurchasePlanActivity::class.java))




                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            // As with the prayers button, the animation starts on the view looked up by id, and
            // the listener set on the shared Animation drives navigation.
            findViewById<View>(R.id.ivPurchaseBtn).startAnimation(fadeInAnimation)
        }
        clViewMoreTasbeeh.setOnClickListener{
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "TASBEEH_TODAY_BTN_CLICK_MAIN")

                    // This entry opens the same Tasbeeh screen as the plain button, differing only
                    // in the RANDOM_ZIKAR extra.
                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {

                            override fun onAdLoaded() {
                                // randomZikarValue is read when the ad callback fires, not at tap
                                // time, so its latest value is what gets passed. It is null if it
                                // was never set.
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        Tasbeeh::class.java
                                    ).putExtra("RANDOM_ZIKAR", randomZikarValue)
                                ) // Tasbeeh for random Zikar
                            }

                            override fun onAdFailed() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        Tasbeeh::class.java
                                    ).putExtra("RANDOM_ZIKAR", randomZikarValue)
                                ) // Tasbeeh for random Zikar
                            }

                        })

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            findViewById<View>(R.id.clViewMoreTasbeeh).startAnimation(fadeInAnimation)
        }

        // There is no fade animation and no analytics event here. The storage gate is the same as
        // the Quran button's, but it leads to validateFilesAndDownloadForRecitersTafaseer.
        ClReciterClickDownload.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                if (Build.VERSION.SDK_INT > 32) {
                    try {
                        validateFilesAndDownloadForRecitersTafaseer()

                    } catch (e: Exception) {
                    }

                } else {
                    //check result

                    val write =
                        ContextCompat.checkSelfPermission(
                            this@MainActivityDashBoard,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED

                    // A missing permission leads only to the request under code 112. The reciters
                    // and tafaseer step does not run until a later tap once it is granted.
                    if (!write) {
                        //request permission

                        ActivityCompat.requestPermissions(
                            this@MainActivityDashBoard,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            ),
                            112
                        )

                    } else {
                        try {

                            validateFilesAndDownloadForRecitersTafaseer()

                        } catch (e: java.lang.Exception) {
                        }

                    }

                }

            }


        })
        // There is no fade and no event here. The storage gate matches the other download entries
        // and leads to validateFilesAndDownloadForTranslation.
        clViewMoreTranslations.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                if (Build.VERSION.SDK_INT > 32) {
                    try {
                        validateFilesAndDownloadForTranslation()


                    } catch (e: Exception) {
                    }

                } else {
                    //check result

                    val write =
                        ContextCompat.checkSelfPermission(
                            this@MainActivityDashBoard,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED

                    // The request shares code 112 with the other storage requests, so the code
                    // alone does not say which download entry asked.
                    if (!write) {
                        //request permission

                        ActivityCompat.requestPermissions(
                            this@MainActivityDashBoard,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            ),
                            112
                        )

                    } else {
                        try {

                            validateFilesAndDownloadForTranslation()


                        } catch (e: java.lang.Exception) {
                        }

                    }

                }
            }

        })
        // This opens without the fade animation. FROM_MAIN is set to true in both ad callbacks, so
        // TranslationsActivity receives it whatever the ad outcome.
        tvSeealltranslation.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                FirebaseEvents().postEvents(this@MainActivityDashBoard, "TRANSLATION_SHOW_BTN_CLICK_MAIN")

                AdsManager.getInstance()
                    .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                        LoadListener {

                        override fun onAdLoaded() {
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard,
                                    TranslationsActivity::class.java
                                ).putExtra("FROM_MAIN", true)
                            ) // Translations
                        }

                        override fun onAdFailed() {
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard,
                                    TranslationsActivity::class.java
                                ).putExtra("FROM_MAIN", true)
                            ) // Translations
                        }

                    })


            }

        })
        // This is the same immediate, ad-gated open as the translations link, but RecitersActivity
        // gets no extras.
        tvSeeallReciters.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                FirebaseEvents().postEvents(this@MainActivityDashBoard, "RECITERS_SHOW_BTN_CLICK_MAIN")

                AdsManager.getInstance()
                    .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                        LoadListener {

                        override fun onAdLoaded() {
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard,
                                    RecitersActivity::class.java
                                )
                            ) // Reciters
                        }

                        override fun onAdFailed() {
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard,
                                    RecitersActivity::class.java
                                )
                            ) // Reciters
                        }

                    })


            }

        })
    }
}
