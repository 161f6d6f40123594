/*
 * Shows a Qibla compass screen. It computes the great-circle bearing from the device's location to
 * the Ka'ba, stores it in SharedPreferences, and rotates a dial image and a needle image as
 * heading updates arrive. Two sensor paths run side by side: a Compass object, started in onStart,
 * feeds azimuths to adjustDial and adjustArrowQiblat, while the fragment itself listens to the
 * accelerometer and magnetometer between onResume and onPause to fill the degrees-and-direction
 * label. Location flows from GPSTracker through fetchGPS, which saves the bearing and
 * reverse-geocodes a place name, and getBearing reruns that path once the permission request made
 * in setupCompass is granted. Compass artwork is picked through two tabs or a picker dialog, while
 * premium state and config flags decide which ads load.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.FragmentCompassBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FirebaseEvents
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.generateHijriDateandMonthYearText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class CompassFragment : Fragment(), SensorEventListener {

    /**
     * Ad shown in the screen's own template slot, kept so onDestroy can destroy it.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Ad shown inside the picker dialog. It is replaced and destroyed each time a new one loads,
     * and destroyed again in onDestroy.
     */
    private var nativeAdDialog: NativeAd? = null
    private lateinit var binding: FragmentCompassBinding

    /**
     * Heading in degrees from the fragment's own sensor listener, normalized to [0, 360) in
     * onSensorChanged and used for the text label.
     */
    private var azimuth = 0f
    /**
     * Last heading handed to the rotation animations. Each new animation starts from its negation,
     * so the image turns from where the previous animation left it.
     */
    private var currentAzimuth = 0f
    /**
     * Built in setupCompass only when a context is present, so every use goes through ?. and a
     * null value just leaves the images still.
     */
    private var compass: Compass? = null

    /**
     * Low-pass filtered accelerometer and magnetometer vectors. Both start at zero and build up
     * over the first events.
     */
    private val mGravity = FloatArray(3)
    private val mGeomagnetic = FloatArray(3)


    /**
     * Assigned in onViewCreated before setupCompass and fetchGPS run, which both depend on it.
     */
    private lateinit var locationManager: LocationManager
    /**
     * Replaced with a fresh tracker on every fetchGPS call.
     */
    private lateinit var gps: GPSTracker

    /**
     * Assigned inside a try in onViewCreated. onResume and onPause wrap its use in try as well, so
     * a failed assignment only means the degrees label gets no updates.
     */
    private lateinit var sensorManager: SensorManager
    /**
     * Holds the saved Qibla bearing under KEY_LOC, which saveFloat writes and retrieveFloat reads.
     */
    private lateinit var prefs: SharedPreferences

    /**
     * Makes the inline slot visible before the load starts, so the slot stays visible even if no
     * ad ever arrives.
     */
    fun showNative() {

        val adId = getString(R.string.native_ad_id)
        val frameLayout = binding.nativeAd

        frameLayout.visibility = View.VISIBLE


        // The forNativeAd callback runs once an ad arrives. It keeps a reference for onDestroy and
        // hands the ad to the template with default styling.
        val adLoader = AdLoader.Builder(requireActivity(), adId)
            .forNativeAd { nativeAd: NativeAd ->
                this@CompassFragment.nativeAd = nativeAd
                val styles: NativeTemplateStyle =
                    NativeTemplateStyle.Builder().build()

                frameLayout.setStyles(styles)
                frameLayout.setNativeAd(nativeAd)
            }
            .build()
        adLoader.loadAd(AdRequest.Builder().build())


    }

    /**
     * Same load path as showNative, but it targets the template inside the picker dialog passed in
     * by selectCompassDialog.
     */
    fun showNativeDialog(nativeTemplate: TemplateView) {

        val adId = getString(R.string.native_ad_id)

        nativeTemplate.visibility = View.VISIBLE


        val adLoader = AdLoader.Builder(requireActivity(), adId)
            .forNativeAd { nativeAd: NativeAd ->
                this@CompassFragment.nativeAdDialog?.destroy()
                this@CompassFragment.nativeAdDialog = nativeAd
                val styles: NativeTemplateStyle =
                    NativeTemplateStyle.Builder().build()

                nativeTemplate.setStyles(styles)
                nativeTemplate.setNativeAd(nativeAd)
            }
            .build()
        adLoader.loadAd(AdRequest.Builder().build())


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Reuses the binding inflated earlier, so coming back to this fragment gets the same view
        // tree, with its labels and chosen images, instead of a fresh layout.
        return if (::binding.isInitialized) {
            binding.root
        } else {
            binding = FragmentCompassBinding.inflate(inflater, container, false)
            binding.root
        }
    }

    /**
     * Styling for the compass tab being active. Its underline shows and its label takes the
     * primary colour, while the arrow tab is greyed.
     */
    private fun compassselectedViews() {
        binding.compassUnderline.visibility = View.VISIBLE
        binding.arrowUnderline.visibility = View.INVISIBLE
        binding.compasstv.setTextColor(
            ContextCompat.getColor
                (requireContext(), R.color.colorPrimary)
        )
        binding.aroowtv.setTextColor(
            ContextCompat.getColor
                (requireContext(), R.color.greyshade2)
        )
    }

    /**
     * Mirror of compassselectedViews for the arrow tab.
     */
    private fun arrowselectedViews() {
        binding.arrowUnderline.visibility = View.VISIBLE
        binding.compassUnderline.visibility = View.INVISIBLE
        binding.aroowtv.setTextColor(
            ContextCompat.getColor
                (requireContext(), R.color.colorPrimary)
        )
        binding.compasstv.setTextColor(
            ContextCompat.getColor
                (requireContext(), R.color.greyshade2)
        )
    }

    /**
     * Picker dialog, rebuilt by selectCompassDialog on every open and read by selectedCompass,
     * which needs it already inflated.
     */
    lateinit var themeDialog: Dialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stores premium state in a shared static, so selectCompassDialog can later skip the
        // dialog ad without reading preferences again.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(requireContext())

        if (ConstantsStaticJava.ispremiumplan) {
            Log.e("TAGnative", "onCreate: if()")
            // Premium users get no inline native slot.
            binding.nativeAd.visibility = View.GONE

        } else {

            Log.e("TAGnative", "onCreate: else ${getValueSession()}")

            // The collapsible banner loads only for non-premium users, and only when this config
            // flag is on.
            if (AdConfig.native_compass_config) {
                val bannerContainer = view.findViewById<FrameLayout>(R.id.bannerContainer)

                AdsManager.loadCollapsibleBannerAd(
                    requireActivity(),
                    bannerContainer,
                    getString(R.string.banner_collaps_all_id)
                )
            }
        }

        prefs =
            requireContext().getSharedPreferences("", Context.MODE_PRIVATE)// 0 - for private mode


        try {
            sensorManager =
                requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        } catch (e: Exception) {
        }


        // Tab1 restores lastcompass, which only the five themed compasses set, so leaving the
        // arrow tab returns to the last themed choice.
        binding.Tab1.setOnClickListener {
            compassselectedViews()
            changecompass(lastcompass)
        }
        binding.Tab2.setOnClickListener {
            arrowselectedViews()
            changecompass(SelectedCompass.Compass6Arrow)

        }
        val gregorianCurrentDate: Pair<String, String> = getCurrentDateAndMonthYear()
        // Its first and second parts go to the day label and the month-year label, the same split
        // as the Gregorian pair.
        val islamicdate = generateHijriDateandMonthYearText(null, true)

        binding.tvDateGreg.text = gregorianCurrentDate.first
        binding.tvMonthYearGreg.text = gregorianCurrentDate.second
        binding.tvDateHijri.text = islamicdate.first
        binding.tvMonthYearHijri.text = islamicdate.second

        locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Initial tracker so gps is initialized before any click; fetchGPS replaces it right
        // after.
        gps = GPSTracker(locationManager)

        // setupCompass writes the permission placeholder text and requests permission. fetchGPS
        // may then overwrite that text with a place name or a status message, and the tab styling
        // and images are applied last.
        setupCompass()
        fetchGPS()
        initclick()
        compassselectedViews()
        changecompass(lastcompass)


        // Lets the user retry the location lookup, which recomputes and saves the bearing.
        binding.btnGps.setOnClickListener {
            fetchGPS()
        }

    }

    private fun initclick() {
        binding.clChangetheme.setOnClickListener {
            // Logs an analytics event before opening the picker.
            FirebaseEvents().postEvents(requireContext(), "CHANGE_COMPASS_BTN_CLICK")
            selectCompassDialog()
        }
    }


    /**
     * Compass1 to Compass5 are themed dial and needle pairs. Compass6Arrow is the arrow style
     * chosen by Tab2 and by the dialog's third tile.
     */
    enum class SelectedCompass {
        Compass1,
        Compass2,
        Compass3,
        Compass4,
        Compass5,
        Compass6Arrow,
    }

    /**
     * lastcompass remembers the last themed compass and is never set to Compass6Arrow.
     * currentcompass is whatever is on screen and drives the dialog highlight.
     */
    var lastcompass: SelectedCompass = SelectedCompass.Compass1
    var currentcompass: SelectedCompass = SelectedCompass.Compass1
    /**
     * Only the drawables change. The rotation animations stay attached to the same two ImageViews.
     */
    private fun changecompass(selectedcompass: SelectedCompass) {
        currentcompass = selectedcompass
        when (selectedcompass) {
            SelectedCompass.Compass1 -> {
                lastcompass = selectedcompass
                binding.imgCompass.setImageResource(R.drawable.compass1)
                binding.imgQiblaArrow.setImageResource(R.drawable.compass1needle)
            }
            SelectedCompass.Compass2 -> {
                lastcompass = selectedcompass
                binding.imgCompass.setImageResource(R.drawable.compass2)
                binding.imgQiblaArrow.setImageResource(R.drawable.compass2needle)
            }
            SelectedCompass.Compass3 -> {
                lastcompass = selectedcompass
                binding.imgCompass.setImageResource(R.drawable.compass3)
                binding.imgQiblaArrow.setImageResource(R.drawable.compass3needle)
            }
            SelectedCompass.Compass4 -> {
                lastcompass = selectedcompass
                binding.imgCompass.setImageResource(R.drawable.compass4)
                binding.imgQiblaArrow.setImageResource(R.drawable.compass4needle)
            }
            SelectedCompass.Compass5 -> {
                lastcompass = selectedcompass
                binding.imgCompass.setImageResource(R.drawable.compass5)
                binding.imgQiblaArrow.setImageResource(R.drawable.compass5needle)
            }
            // Leaving lastcompass untouched here is what lets Tab1 switch back to the previous
            // themed compass.
            SelectedCompass.Compass6Arrow -> {
                binding.imgCompass.setImageResource(R.drawable.compass6)
                binding.imgQiblaArrow.setImageResource(R.drawable.compass6needle)
            }
        }
    }


    /**
     * Needs themeDialog to be inflated already. Compass6Arrow highlights clqibla3, because that
     * tile is the one that selects it.
     */
    private fun selectedCompass(selectedcompass: SelectedCompass) {
        when (selectedcompass) {
            SelectedCompass.Compass1 -> {
                checkRadioButtonAndUncheckOthers(
                    themeDialog.findViewById(
                        R.id.clqibla1
                    ),
                    themeDialog.findViewById(R.id.clqibla2),
                    themeDialog.findViewById(R.id.clqibla3),
                    themeDialog.findViewById(R.id.clqibla4),
                    themeDialog.findViewById(R.id.clqibla5)
                )
            }
            SelectedCompass.Compass2 -> {
                checkRadioButtonAndUncheckOthers(
                    themeDialog.findViewById(
                        R.id.clqibla2
                    ),
                    themeDialog.findViewById(R.id.clqibla1),
                    themeDialog.findViewById(R.id.clqibla3),
                    themeDialog.findViewById(R.id.clqibla4),
                    themeDialog.findViewById(R.id.clqibla5)
                )
            }
            SelectedCompass.Compass3 -> {
                checkRadioButtonAndUncheckOthers(
                    themeDialog.findViewById(
                        R.id.clqibla3
                    ),
                    themeDialog.findViewById(R.id.clqibla1),
                    themeDialog.findViewById(R.id.clqibla2),
                    themeDialog.findViewById(R.id.clqibla4),
                    themeDialog.findViewById(R.id.clqibla5)
                )
            }
            SelectedCompass.Compass4 -> {
                checkRadioButtonAndUncheckOthers(
                    themeDialog.findViewById(
                        R.id.clqibla4
                    ),
                    themeDialog.findViewById(R.id.clqibla1),
                    themeDialog.findViewById(R.id.clqibla2),
                    themeDialog.findViewById(R.id.clqibla3),
                    themeDialog.findViewById(R.id.clqibla5)
                )
            }
            SelectedCompass.Compass5 -> {
                checkRadioButtonAndUncheckOthers(
                    themeDialog.findViewById(
                        R.id.clqibla5
                    ),
                    themeDialog.findViewById(R.id.clqibla1),
                    themeDialog.findViewById(R.id.clqibla2),
                    themeDialog.findViewById(R.id.clqibla3),
                    themeDialog.findViewById(R.id.clqibla4)
                )
            }
            SelectedCompass.Compass6Arrow -> {
                checkRadioButtonAndUncheckOthers(
                    themeDialog.findViewById(
                        R.id.clqibla3
                    ),
                    themeDialog.findViewById(R.id.clqibla1),
                    themeDialog.findViewById(R.id.clqibla2),
                    themeDialog.findViewById(R.id.clqibla4),
                    themeDialog.findViewById(R.id.clqibla5)
                )
            }
        }
    }

    /**
     * Clears every listed tile first and highlights the chosen one last, so the chosen tile ends
     * highlighted even if it also appears in the unselected list.
     */
    fun checkRadioButtonAndUncheckOthers(
        clselected: ConstraintLayout,
        vararg unselected: ConstraintLayout
    ) {
        for (views in unselected) {
            views.setBackgroundResource(R.drawable.qiblaunselected)
        }
        clselected.setBackgroundResource(R.drawable.qiblaselected)
    }


    /**
     * Resets every given tile to the unselected look, leaving none highlighted.
     */
    fun checkRadioButtonAndUncheckOthersAll(
        vararg unselected: ConstraintLayout
    ) {
        for (views in unselected) {
            views.setBackgroundResource(R.drawable.qiblaunselected)
        }
    }


    // Write Data
    fun saveValueSession(value: Int) {
        // Stores an integer under session_num_key in the "pref_key_quran" file; apply writes to
        // disk asynchronously.
        val sharedPref = requireContext().getSharedPreferences(
            "pref_key_quran", Context.MODE_PRIVATE
        )
        with(sharedPref.edit()) {
            putInt("session_num_key", value)
            apply()
        }
    }

    // Read Data
    fun getValueSession(): Int {
        // Returns 0 when nothing was ever written. onViewCreated reads it for a log line.
        val sharedPref = requireContext().getSharedPreferences(
            "pref_key_quran", Context.MODE_PRIVATE
        )
        return sharedPref.getInt("session_num_key", 0)
    }

    /**
     * A new dialog is built on every open, replacing the previous reference in themeDialog.
     */
    private fun selectCompassDialog() {
        // ThemeOverlay with a transparent window background lets the dialog layout's own
        // background show instead of a default dialog frame.
        themeDialog = Dialog(
            this.requireContext(), android.R.style.ThemeOverlay
        )

        themeDialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // requestWindowFeature has to come before setContentView, because Android throws once
        // content has been added.
        themeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        themeDialog.setContentView(R.layout.dialog_selectcompass)


        //MARK:Initial Views
        //-----------------------

        val backBtn = themeDialog.findViewById<ImageView>(R.id.backBtn)
        val native_ad = themeDialog.findViewById<TemplateView>(R.id.native_ad)

        // The ad setup is wrapped so that a failure there does not stop the dialog from opening.
        try {
            if (AdConfig.native_compass_themes_config && !ConstantsStaticJava.ispremiumplan) {
                showNativeDialog(native_ad)
            } else {
                native_ad.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

        val clqibla1 = themeDialog.findViewById<ConstraintLayout>(R.id.clqibla1)
        val clqibla2 = themeDialog.findViewById<ConstraintLayout>(R.id.clqibla2)
        val clqibla3 = themeDialog.findViewById<ConstraintLayout>(R.id.clqibla3)
        val clqibla4 = themeDialog.findViewById<ConstraintLayout>(R.id.clqibla4)
        val clqibla5 = themeDialog.findViewById<ConstraintLayout>(R.id.clqibla5)


        // Highlights the tile matching the compass currently on screen before any click.
        selectedCompass(
            currentcompass
        )
        // Each tile applies its compass and closes the dialog; the next open builds a new dialog.
        clqibla1.setOnClickListener {
            changecompass(SelectedCompass.Compass1)
            themeDialog.dismiss()
        }
        clqibla2.setOnClickListener {
            changecompass(SelectedCompass.Compass2)
            themeDialog.dismiss()
        }
        // The third tile selects the arrow compass, which is why selectedCompass highlights it for
        // Compass6Arrow.
        clqibla3.setOnClickListener {
            changecompass(SelectedCompass.Compass6Arrow)
            themeDialog.dismiss()
        }
        clqibla4.setOnClickListener {
            changecompass(SelectedCompass.Compass4)
            themeDialog.dismiss()
        }
        clqibla5.setOnClickListener {
            changecompass(SelectedCompass.Compass5)
            themeDialog.dismiss()

        }


        backBtn.setOnClickListener {

            themeDialog.dismiss()
        }
        themeDialog.show()
    }


    /**
     * The Compass object runs only between onStart and onStop, so the images stop rotating while
     * the screen is not visible.
     */
    override fun onStart() {
        super.onStart()
        Log.d(TAG, "start compass")
        compass?.start()
    }

    /**
     * The fragment's own listener, used for the degrees label, registers here and unregisters in
     * onPause. SENSOR_DELAY_GAME delivers events faster than the default UI rate.
     */
    override fun onResume() {
        super.onResume()
        try {
            sensorManager.registerListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_GAME
            )
            sensorManager.registerListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME
            )
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // A single unregisterListener(this) call removes the listener from both sensors.
            sensorManager.unregisterListener(this)
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "stop compass")
        compass?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ads are destroyed with the fragment rather than its view, matching the binding, which
        // also outlives view recreation.
        nativeAd?.destroy()
        nativeAdDialog?.destroy()
    }

    private fun displayHijriDate() {
        // Builds the Hijri pair and only logs it.
        val hijriCurrentDateAndMonthYear = generateHijriDateandMonthYearText(null, true)

        Log.e(
            "CompassFragment  ",
            "displayHijriDate  : line(200) : $hijriCurrentDateAndMonthYear"

        )

    }

    /**
     * Returns the day as two digits and the month with the year in the "MMM, yyyy" pattern, both
     * in the device locale. Any exception gives ("Error", "").
     */
    fun getCurrentDateAndMonthYear(): Pair<String, String> {

        return try {
            val calendar = Calendar.getInstance()
            val simpleDateFormat1 =
                SimpleDateFormat("dd", Locale.getDefault())
            val simpleDateFormat2 =
                SimpleDateFormat("MMM, yyyy", Locale.getDefault())
            val date = simpleDateFormat1.format(calendar.time)
            val monthAndYear = simpleDateFormat2.format(calendar.time)
            Pair(date, monthAndYear)
        } catch (e: Exception) {
            Pair("Error", "")
        }


    }

    /**
     * Sets placeholder text and asks for fine and coarse location with request code 1, which
     * onRequestPermissionsResult handles. It then builds the Compass on the sensor service.
     * Exceptions are swallowed, leaving compass null and the images still.
     */
    private fun setupCompass() {

        try {
            binding.textCurrentLoc.text = "no permission granted"
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 1
            )
            val context = context
            compass = context?.let {
                Compass(
                    context.getSystemService(
                        Context.SENSOR_SERVICE
                    ) as SensorManager
                )
            }

            // Each azimuth the Compass reports drives the dial rotation and then the needle
            // rotation.
            compass?.setListener(object : Compass.CompassListener {
                override fun onNewAzimuth(azimuth: Float) {
                    adjustDial(azimuth)
                    adjustArrowQiblat(azimuth)
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Rotates the dial by the negative heading around its centre. When the device faces 90°, the
     * dial turns −90°, so its north mark keeps pointing north. fillAfter holds the final angle
     * until the next 500 ms animation replaces it.
     */
    private fun adjustDial(azimuth: Float) {

        val an = RotateAnimation(
            -currentAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        currentAzimuth = azimuth

        an.duration = 500
        an.repeatCount = 0
        an.fillAfter = true

        binding.imgCompass.startAnimation(an)
    }

    private fun adjustArrowQiblat(azimuth: Float) {

        // The needle angle is −azimuth plus this saved bearing. For example, a bearing of 277.6°
        // with a heading of 277.6° gives 0°, so the needle points straight up the screen.
        val currentPositionQiblat = retrieveFloat()

        val an = RotateAnimation(
            -currentAzimuth + currentPositionQiblat, -azimuth + currentPositionQiblat,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        currentAzimuth = azimuth

        an.duration = 500
        an.repeatCount = 0
        an.fillAfter = true

        // A saved value of 0 or less hides the needle instead of rotating it. retrieveFloat
        // returns 0 when nothing is saved, and saveFloat stores 0 for a null bearing.
        if (currentPositionQiblat > 0) {
            Log.e("CompassFragment  ", "adjustArrowQiblat  : line(455) : ")
            selectedcompassviewanim(an)
        } else {
            Log.e("CompassFragment  ", "adjustArrowQiblat  : line(475) : ")
            binding.imgQiblaArrow.visibility = View.INVISIBLE

        }
    }


    /**
     * Runs after location permission is granted. A saved bearing above 0.0001 means fetchGPS
     * already computed one, so this only refreshes the place name and shows the images; otherwise
     * it calls fetchGPS to compute and save the bearing first.
     */
    private fun getBearing() {
        Log.e("CompassFragment  ", "getBearing  : line(483) : ")
        val currentPositionQiblat = retrieveFloat()


        if (currentPositionQiblat > 0.0001) {

            try {
                // From API 33 the Geocoder listener form is used. Its callbacks can arrive off the
                // main thread, so the label is set through runOnUiThread, and activity?. drops the
                // update if the fragment is no longer attached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val geocoder = Geocoder(requireContext())

                    geocoder.getFromLocation(
                        gps.latitude,
                        gps.longitude,
                        1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                activity?.runOnUiThread {
                                    if (addresses.isNotEmpty()) {
                                        val address = addresses[0]
                                        val city = address.placeName()
                                        binding.textCurrentLoc.text = city

                                    } else {
                                        binding.textCurrentLoc.text = getString(R.string.not_found)
                                    }
                                }

                            }

                            override fun onError(errorMessage: String?) {
                                activity?.runOnUiThread {


                                    binding.textCurrentLoc.text = getString(R.string.not_found)
                                }
                            }

                        }
                    )

                } else {
                    // Below API 33, getAddressWithTimeout runs the blocking lookup on
                    // Dispatchers.IO. The coroutine resumes on the main thread under
                    // lifecycleScope to set the label and is cancelled when the fragment is
                    // destroyed.
                    lifecycleScope.launch {
                        val lati = gps.latitude
                        val longi = gps.longitude
                        val result = getAddressWithTimeout(lati, longi)

                        binding.textCurrentLoc.text = result
                    }
                }

            } catch (e: Exception) {
            }
            // Shows both images right away, without waiting for the geocoder result.
            selectedcompassview()
        } else {
            fetchGPS()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Code 1 matches the request in setupCompass. Only the first result, the fine location
            // permission in the order requested, decides the branch.
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getBearing()
                binding.textCurrentLoc.text =
                    resources.getString(R.string.msg_permission_granted)
                binding.imgQiblaArrow.visibility = View.INVISIBLE
                binding.imgQiblaArrow.visibility = View.GONE
            } else {
                showToast(getString(R.string.toast_permission_required))
            }
        }
    }


    private fun saveFloat(currentQiblatPosition: Float?) {
        val editor = prefs.edit()
        // A null bearing is stored as 0, which the rest of the code reads as no bearing.
        editor.putFloat(KEY_LOC, currentQiblatPosition ?: 0f)
        editor.apply()
    }

    private fun retrieveFloat(key: String = KEY_LOC): Float {
        // Defaults to 0 when nothing has been saved yet.
        return prefs.getFloat(key, 0F)
    }

    /**
     * Each call builds a fresh tracker and reads its fix. With location available, it starts
     * reverse geocoding and, unless the fix is still at (0, 0), computes and saves the bearing to
     * the Ka'ba. With location off, it prompts for settings and hides the needle.
     */
    private fun fetchGPS() {
        gps = GPSTracker(locationManager)

        // check if GPS enabled
        if (gps.canGetLocation()) {
            // These values feed the bearing below; the geocoder calls read gps again.
            val latitude: Double = gps.latitude
            val longitude: Double = gps.longitude


            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val geocoder = Geocoder(requireContext())

                    geocoder.getFromLocation(
                        gps.latitude,
                        gps.longitude,
                        1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                activity?.runOnUiThread {
                                    if (addresses.isNotEmpty()) {
                                        val address = addresses[0]
                                        val city = address.placeName()
                                        binding.textCurrentLoc.text = city
                                    } else {
                                        binding.textCurrentLoc.text = getString(R.string.not_found)
                                    }
                                }

                            }

                            override fun onError(errorMessage: String?) {
                                activity?.runOnUiThread {
                                    binding.textCurrentLoc.text = getString(R.string.not_found)
                                }
                            }

                        }
                    )
                } else {
                    lifecycleScope.launch {
                        val lati = gps.latitude
                        val longi = gps.longitude
                        val result = getAddressWithTimeout(lati, longi)

                        binding.textCurrentLoc.text = result

                    }
                }


            } catch (e: Exception) {
            }

            Log.e("TAG", "GPS is on")


            // coordinates at (0, 0) mean no location fix yet
            if (abs(latitude) < 0.001 && abs(longitude) < 0.001) {
                binding.imgQiblaArrow.visibility = View.INVISIBLE
                binding.imgQiblaArrow.visibility = View.GONE
                binding.textCurrentLoc.text = resources.getString(R.string.location_not_ready)
                showToast("Location not ready, Please Restart Application")
            } else {
                // Initial great-circle bearing: θ = atan2(sin Δλ·cos φ2, cos φ1·sin φ2 − sin
                // φ1·cos φ2·cos Δλ). Here φ1 is the device latitude, φ2 the Ka'ba latitude and Δλ
                // the longitude difference toward the Ka'ba, all in radians.
                val lat2 = Math.toRadians(KA_BA_POSITION_LATITUDE)
                val lat1 = Math.toRadians(latitude)
                val longDiff = Math.toRadians(KA_BA_POSITION_LONGITUDE - longitude)
                val y = sin(longDiff) * cos(lat2)
                val x =
                    cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(longDiff)
                val qiblatdegree = Math.atan2(y, x)
                // atan2 gives −180° to 180°, so adding 360 and taking the remainder maps the
                // result to [0, 360). At latitude 21.42, longitude 80: Δλ ≈ −40.17°, y ≈ −0.600, x
                // ≈ 0.080, atan2 ≈ −82.4°, stored as about 277.6°.
                val result = (Math.toDegrees(qiblatdegree) + 360) % 360


                saveFloat(result.toFloat())


                // Shows the images; the needle gets its angle on the next adjustArrowQiblat call.
                selectedcompassview()
            }
        } else {
            showSettingsAlert()
            binding.imgQiblaArrow.visibility = View.INVISIBLE
            binding.imgQiblaArrow.visibility = View.GONE
            binding.textCurrentLoc.text = resources.getString(R.string.pls_enable_location)
            showToast("Please enable Location first and Restart Application")
        }
    }

    /**
     * Only visibility changes here; the rotation comes from the animations.
     */
    private fun selectedcompassview() {
        binding.imgQiblaArrow.visibility = View.VISIBLE

        binding.imgCompass.visibility = View.VISIBLE
    }

    /**
     * Starts the needle animation and makes the needle visible again, undoing the INVISIBLE set
     * while no bearing was saved.
     */
    private fun selectedcompassviewanim(an: RotateAnimation) {

        binding.imgQiblaArrow.startAnimation(an)

        Log.e("CompassFragment  ", "adjustArrowQiblat  : line(464) : ")
        binding.imgQiblaArrow.visibility = View.VISIBLE

    }

    /**
     * The positive button opens the system location settings. Because the builder comes from
     * context?.let, nothing is shown when the fragment has no context.
     */
    private fun showSettingsAlert() {
        val alertDialog = context?.let { AlertDialog.Builder(it) }

        alertDialog?.setTitle(getString(R.string.gps_settings_title))

        alertDialog?.setMessage(getString(R.string.gps_settings_text))


        alertDialog?.setPositiveButton("Okay") { _, _ ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }

        alertDialog?.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()
        }

        alertDialog?.show()
    }

    /**
     * Blocking lookup on the caller's thread. An IOException leaves addresses null, the !! then
     * throws, and the outer catch turns that, or an empty list, into "Error".
     */
    fun getCityName(latitude: Double, longitude: Double): String {
        return try {
            val geocoder = Geocoder(requireActivity(), Locale.getDefault())
            var addresses: MutableList<Address>? = null
            try {

                addresses = geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            addresses!![0].placeName()
        } catch (e: Exception) {
            "Error"
        }
    }

    /**
     * Runs the blocking geocoder on Dispatchers.IO. A timeout or any other exception yields the
     * literal text "null", which fetchGPS and getBearing put into the label as is.
     */
    suspend fun getAddressWithTimeout(latitude: Double, longitude: Double): String {
        return withContext(Dispatchers.IO) {
            val geocoder = Geocoder(requireContext())
            var addresses: MutableList<Address>? = null

            try {
                // Perform reverse geocoding
                addresses = geocoder.getFromLocation(latitude, longitude, 1)

                // Build the address text within a 5 second timeout
                withTimeout(5000) {
                    // A missing subLocality or locality is left out.
                    addresses?.get(0)?.placeName().orEmpty()
                }
            } catch (e: TimeoutCancellationException) {
                "null"
            } catch (e: Exception) {
                e.printStackTrace()
                "null"
            }
        }
    }

    /**
     * Returns the first address's place name, or the not_found string when there is no result or
     * an error. Without a context it returns "Context not available" and skips the geocoder.
     */
    suspend fun getAddressWithTimeoutTiramisu(latitude: Double, longitude: Double): String {
        return context?.let { ctx ->
            withContext(Dispatchers.IO) {
                try {
                    val addresses = Geocoder(ctx).getFromLocation(latitude, longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        addresses[0].placeName()
                    } else {
                        ctx.getString(R.string.not_found)
                    }
                } catch (e: Exception) {
                    ctx.getString(R.string.not_found)
                }
            }
        } ?: "Context not available"
    }

    /**
     * Reports through callback rather than a return value. From API 33 the callback runs from the
     * geocoder listener, on whatever thread that uses, so callers must post UI work themselves;
     * below API 33 it always reports not_found.
     */
    suspend fun getAddressWithTimeoutTiramisuSecond(
        latitude: Double,
        longitude: Double,
        callback: (String) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            val geocoder = Geocoder(requireContext())

            try {
                // Perform reverse geocoding
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(
                        latitude,
                        longitude,
                        1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                if (addresses.isNotEmpty()) {
                                    callback(addresses[0].placeName())
                                } else {
                                    callback(requireContext().getString(R.string.not_found))
                                }
                            }

                            override fun onError(errorMessage: String?) {
                                callback(requireContext().getString(R.string.not_found))
                            }
                        }
                    )
                } else {
                    val address = requireContext().getString(R.string.not_found)
                    callback(address)
                }


                // The listener above delivers the result
                withTimeout(5000) {
                }
            } catch (e: Exception) {
                val address = requireContext().getString(R.string.not_found)
                callback(address)
            }
        }
    }

    fun setLocationname(address: String) {
        // Direct setter for the location label.
        binding.textCurrentLoc.text = address
    }

    companion object {
        private const val TAG = "CompassFragment"
        /**
         * Ka'ba coordinates in decimal degrees, with north and east positive.
         */
        private const val KA_BA_POSITION_LATITUDE = 21.422487
        private const val KA_BA_POSITION_LONGITUDE = 39.826206

        /**
         * Preference key for the saved Qibla bearing in degrees.
         */
        private const val KEY_LOC = "SAVED_LOC"
    }


    /**
     * Each event updates only the matching vector, then recomputes the heading from both. The
     * result feeds tvDegrees and never the image rotations.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent) {

        Log.e("CompassFragment  ", "onSensorChanged  : line(505) : ")
        // Exponential smoothing: each new value keeps 97% of the old one and takes 3% of the
        // sample. For example, an old value of 0 and a sample of 9.8 give 0.294, so the filtered
        // value settles only after dozens of events.
        val alpha = 0.97f
        // Both vectors are updated and read together under the fragment's lock.
        synchronized(this) {
            if (sensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) {

                mGravity[0] = (alpha * mGravity[0] + (1 - alpha) * sensorEvent.values[0])
                mGravity[1] = (alpha * mGravity[1] + (1 - alpha) * sensorEvent.values[1])
                mGravity[2] =
                    (alpha * mGravity[2] + (1 - alpha) * sensorEvent.values[2])

            }
            if (sensorEvent.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {

                mGeomagnetic[0] =
                    (alpha * mGeomagnetic[0] + (1 - alpha) * sensorEvent.values[0])
                mGeomagnetic[1] =
                    (alpha * mGeomagnetic[1] + (1 - alpha) * sensorEvent.values[1])
                mGeomagnetic[2] =
                    (alpha * mGeomagnetic[2] + (1 - alpha) * sensorEvent.values[2])

            }
            val R = FloatArray(9)
            val I = FloatArray(9)
            // getRotationMatrix returns false when the gravity vector is small relative to
            // standard gravity. That happens for the first few events while mGravity is still
            // rising from zero, and the label is left unchanged then.
            val success = SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic)
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(R, orientation)

                // orientation[0] is the azimuth in radians from −π to π. Converting it and adding
                // 360 mod 360 turns, for example, −30° into 330°.
                azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
                azimuth = (azimuth + 360) % 360


                // The "###" pattern prints no decimals and rounds half-even, so 329.6 prints as
                // "330".
                val degrees = DecimalFormat("###").format(azimuth)



                // The ranges meet at their ends and when takes the first match, so 22° reads N and
                // 67° reads NE. For example, 330° falls in 292..338 and shows "330° NW". The null
                // branch leaves the label unchanged.
                val formatString: String? = when (azimuth) {
                    in 338f..360f, in 0f..22f -> "%s\u00B0 N  "
                    in 22f..67f -> "%s\u00B0 NE "
                    in 67f..112f -> "%s\u00B0 E "
                    in 112f..157f -> "%s\u00B0 SE "
                    in 157f..202f -> "%s\u00B0 S  "
                    in 202f..247f -> "%s\u00B0 SW "
                    in 247f..292f -> "%s\u00B0 W "
                    in 292f..338f -> "%s\u00B0 NW "
                    else -> null
                }
                formatString?.let {
                    binding.tvDegrees.text = it.format(degrees)
                }


            }
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        // Accuracy changes are only logged; nothing is recalibrated or shown to the user.
        Log.e("CompassFragment  ", "onAccuracyChanged  : line(481) : ")
    }
}
