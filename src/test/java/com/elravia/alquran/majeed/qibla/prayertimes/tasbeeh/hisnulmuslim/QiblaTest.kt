/*
 * Robolectric tests for the qibla compass screen, its theme dialog, the missing-permission path
 * and the offline map screen. setUp registers an accelerometer and a magnetometer and turns GPS on
 * before every test. openQibla grants location, sets a last-known fix and reaches QiblaActivity
 * through the dashboard's qibla button, keeping the controller in `qibla` so tests can drive its
 * lifecycle. faceEast feeds sensor readings to the screen, and needleAngle reads back the needle's
 * final rotation. The heading test then checks that the needle sits at the qibla bearing minus the
 * device heading.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.QiblaActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.gpsqibla.GpsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale
import kotlin.math.atan2

@RunWith(RobolectricTestRunner::class)
class QiblaTest {
    /** A geocoder that answers only when the test says so. */
    @Implements(Geocoder::class)
    class LateGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
            pending = listener
        }

        companion object {
            /**
             * The field lives in the companion, so it is static and keeps the last listener until
             * it is overwritten. The test dereferences it with !!, so getFromLocation must already
             * have been called by then.
             */
            var pending: Geocoder.GeocodeListener? = null
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * These sensor objects exist only in the test. setUp adds them to the shadow SensorManager so
     * the activity can find them, and SensorEventBuilder addresses events to these same instances.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
    /**
     * Only openQibla sets this field, so using it before openQibla throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var qibla: ActivityController<QiblaActivity>

    @Before
    fun setUp() {
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        // GPS is on for every test by default. The permission test switches it off again to reach
        // the "enable location" path.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun openQibla(lat: Double, lng: Double): Activity {
        // The permission and the last-known location are both in place before any activity is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = 1 })
        val dashboard = Robolectric.buildActivity(MainActivityDashBoard::class.java).setup().get()
        dashboard.findViewById<View>(R.id.qibla_btn).performClick()
        // The click may post the screen start after a delay. Idling the dashboard looper through 2
        // seconds of looper time runs anything posted in that window before nextStartedActivity is
        // read.
        shadowOf(dashboard.mainLooper).idleFor(Duration.ofSeconds(2))
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(QiblaActivity::class.java.name, intent.component!!.className)
        // The screen is built from the same intent the dashboard started, so any extras it carries
        // reach the screen. The controller stays in `qibla`.
        qibla = Robolectric.buildActivity(QiblaActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        return qibla.get()
    }

    /** The device lies flat, its top pointing east: magnetic north (and down) is to its left. */
    private fun faceEast() = repeat(20) {
        // Each of the 20 rounds sends one reading to each sensor. Gravity lies along +z (flat),
        // and the field's horizontal part is along -x, which the expected text reads as heading
        // 90° E.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(-20f, 0f, -40f)).build())
    }

    /** The angle the needle's animation leaves it at. */
    private fun needleAngle(activity: Activity): Double {
        // This is the animation currently attached to the needle view. If none was started,
        // getAnimation returns null and the next line throws.
        val animation = activity.findViewById<View>(R.id.img_qibla_arrow).animation
        // initialize must run before getTransformation. The sizes affect only the pivot
        // translation, not the rotation angle read below.
        animation.initialize(2, 2, 2, 2)
        val t = Transformation()
        animation.getTransformation(0, t)
        // The first call at time 0 starts the animation clock. The call at 10 000 ms lies past the
        // end of any animation shorter than 10 s, so `t` holds the final transform.
        animation.getTransformation(10_000, t)
        val m = FloatArray(9).also { t.matrix.getValues(it) }
        // A rotation by θ puts cos θ in MSCALE_X and sin θ in MSKEW_Y, so atan2 returns θ in
        // (-180°, 180°]. For London the expected value is 119 - 90 = 29°.
        return Math.toDegrees(atan2(m[Matrix.MSKEW_Y].toDouble(), m[Matrix.MSCALE_X].toDouble()))
    }

    @Test
    fun headingAndQiblaBearingForLondonAndNewYork() {
        var activity = openQibla(51.5074, -0.1278)
        faceEast()
        ShadowLooper.idleMainLooper()
        // The expected text includes the direction letter and a trailing space, so any change in
        // formatting fails here.
        assertEquals("90° E ", activity.findViewById<TextView>(R.id.tvDegrees).text.toString())
        // The needle sits at the qibla bearing (London ≈ 119°) less the heading (90°).
        assertEquals(119.0 - 90, needleAngle(activity), 1.0)

        // Calling openQibla again builds a fresh dashboard and screen for New York and replaces
        // `qibla`.
        activity = openQibla(40.7128, -74.0060)
        faceEast()
        // New York's bearing of about 58.5° minus the 90° heading gives an expected needle angle
        // of -31.5°, within ±1°.
        assertEquals(58.5 - 90, needleAngle(activity), 1.0)
    }

    @Test
    @Config(shadows = [LateGeocoder::class])
    fun leavingBeforeThePlaceIsNamedIsSafe() {
        openQibla(51.5074, -0.1278)
        // The screen is fully destroyed before the geocoder answers, so the callback below runs
        // against a destroyed activity.
        qibla.pause().stop().destroy()
        // There are no assertions: the test passes as long as neither delivering this one-address
        // answer nor draining the looper afterwards throws.
        LateGeocoder.pending!!.onGeocode(mutableListOf(Address(Locale.US).apply { locality = "London" }))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun themeDialogChangesDialAndNeedle() {
        val activity = openQibla(51.5074, -0.1278)
        activity.findViewById<View>(R.id.clChangetheme).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.clqibla2).performClick()
        // Choosing a theme in the dialog is expected to close it.
        assertEquals(false, dialog.isShowing)
        val dial = activity.findViewById<ImageView>(R.id.img_compass).drawable
        val needle = activity.findViewById<ImageView>(R.id.img_qibla_arrow).drawable
        // createdFromResId tells which drawable resource an image was loaded from, so both the
        // dial and the needle must have switched to the second theme's pair.
        assertEquals(R.drawable.compass2, shadowOf(dial).createdFromResId)
        assertEquals(R.drawable.compass2needle, shadowOf(needle).createdFromResId)
    }

    @Test
    fun withoutPermissionOrLocationItAsksAndDenialReachesTheFragment() {
        // This overrides setUp's GPS-on. No permission is granted either, because openQibla is
        // never called here.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = Robolectric.buildActivity(QiblaActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val settings = ShadowDialog.getLatestDialog()
        assertTrue(settings.isShowing)
        assertEquals(app.getString(R.string.pls_enable_location),
            activity.findViewById<TextView>(R.id.text_current_loc).text.toString())

        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // The user's denial is simulated by answering the screen's own request code with DENIED
        // for every permission it requested.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.toast_permission_required), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mapOfflineShowsRetryView() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline before GpsActivity is created.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(GpsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.map).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.try_layout).visibility)
    }
}
