/*
 * Shows a map with the device's GPS position, a dashed great-circle line and markers from there to
 * the Kaaba, and turns the camera bearing with the device's rotation vector sensor. onViewCreated
 * requests the map, and onMapReady starts the location lookup and the sensor once the map exists.
 * getCurrentLocation writes the latitude and longitude fields and retries each second while
 * latitude is 0.0. With a fix it centres the camera and calls getKhanakabaLocation, which adds the
 * markers and then calls getLineOnMap to draw the line and circle. onResume and onPause register
 * and unregister the sensor, with mRegistered preventing a second registration, and onResume also
 * swaps between the map and the offline layout.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.gpsqibla

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass.GPSTracker

class MapFragment : Fragment(), SensorEventListener, OnMapReadyCallback {

    private var mapFragment: SupportMapFragment? = null
    private lateinit var mFragmentView: View
    private var mGoogleMap: GoogleMap? = null
    private var mCircle: Circle? = null
    private var mLine: Polyline? = null
    /**
     * True between a successful registerListener call and unregisterRotationListener, so repeated
     * onMapReady and onResume calls never register this listener twice.
     */
    private var mRegistered: Boolean = false
    /**
     * The location retries are posted on this one handler so onDestroyView can cancel all of them
     * with a single call.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Fixed Kaaba coordinates: the far end of the polyline, the position of the Kaaba marker and
     * the end point of distance().
     */
    private val mKaabaPos = LatLng(21.42247, 39.826198)

    private lateinit var noConnectionLayout: LinearLayout

    /**
     * Last values read from GPSTracker. Latitude 0.0 is read as "no fix", and getKhanakabaLocation
     * and getLineOnMap draw from these fields.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private lateinit var progress: ProgressBar

    private lateinit var tryBtn: TextView

    /**
     * A 4x4 rotation matrix filled by getRotationMatrixFromVector and read by getOrientation.
     * mValues receives azimuth, pitch and roll in radians, and only the azimuth is used.
     */
    private val mRotationMatrix = FloatArray(16)
    private val mValues = FloatArray(3)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.map_fragment, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // R.id.map is both this container view, which onResume shows or hides, and the child
        // SupportMapFragment looked up below.
        mFragmentView = view.findViewById(R.id.map)
        noConnectionLayout = view.findViewById(R.id.try_layout)
        // If no map fragment is found, getMapAsync is skipped, so onMapReady, the location lookup
        // and the sensor never start.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // Must be set before onResume runs registerRotationListener, which uses this lateinit
        // field.
        mSensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        progress = view.findViewById(R.id.progressBar)
        tryBtn = view.findViewById(R.id.try_btn)


        // Shows the spinner for two seconds, then reruns onResume's connectivity check. That check
        // either reveals the map and registers the sensor, or shows this button again.
        tryBtn.setOnClickListener {
            progress.visibility = View.VISIBLE
            tryBtn.visibility = View.GONE

            Handler(Looper.getMainLooper()).postDelayed({
                progress.visibility = View.GONE
                try {
                    onResume()
                } catch (e: Exception) {

                }
            }, 2000)
        }


    }


    /**
     * Location and sensor work start here because both dereference mGoogleMap.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        mGoogleMap = googleMap
        if (mGoogleMap != null) {
            getCurrentLocation()
            registerRotationListener()
        }


        mGoogleMap!!.setOnCameraMoveStartedListener {
            GoogleMap.OnCameraMoveListener {
            }
        }

    }


    /**
     * Does nothing, and schedules no retry, when GPSTracker reports that it cannot get a location.
     * The fields are overwritten even when the new fix is 0.0.
     */
    fun getCurrentLocation() {

        val gps = GPSTracker(context)
        if (gps.canGetLocation()) {
            latitude = gps.latitude
            longitude = gps.longitude
            // A latitude of exactly 0.0 is taken as "no fix yet". Retry one second later, and from
            // there through getCurrentLocation again until a nonzero latitude arrives or the view
            // goes.
            if (latitude.toString() == "0.0") {

                mHandler.postDelayed({

                    val gps = GPSTracker(context)
                    if (gps.canGetLocation()) {

                        latitude = gps.latitude
                        longitude = gps.longitude

                        if (latitude.toString() == "0.0") {
                            getCurrentLocation()
                        } else {
                            // moveCamera jumps straight to the fix, and animateCamera then zooms
                            // to level 3. On its first run getLineOnMap animates again to zoom 7.
                            val position = LatLng(latitude, longitude)
                            mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLng(position))
                            mGoogleMap!!.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                            LatLng(latitude, longitude), 3.0f
                                    )
                            )
                            getKhanakabaLocation()
                        }

                    }
                }, 1000)
            } else {


                val position = LatLng(latitude, longitude)
                mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLng(position))
                mGoogleMap!!.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                LatLng(latitude, longitude), 3.0f
                        )
                )
                try {
                    getKhanakabaLocation()
                } catch (e: Exception) {

                }

            }


        }

    }

    /**
     * Posts the marker work 10 ms later on a new Handler. Each run adds a Kaaba marker centred on
     * its point by the 0.5/0.5 anchor, and a current-location marker with the default anchor. Any
     * exception, such as requireActivity failing once detached, skips both markers and the line.
     */
    private fun getKhanakabaLocation() {
        Handler().postDelayed({
            try {


                mGoogleMap!!.addMarker(
                        MarkerOptions().icon(
                                bitmapDescriptorFromVector(
                                        requireActivity(),
                                        R.drawable.kaba_marker
                                )
                        ).position(mKaabaPos).anchor(.5f, .5f)
                )

                mGoogleMap!!.addMarker(
                        MarkerOptions().icon(
                                bitmapDescriptorFromVector(
                                        requireActivity(),
                                        R.drawable.location_ic
                                )
                        ).title("current Location").position(LatLng(latitude, longitude))
                )
                getLineOnMap()


            } catch (e: Exception) {

            }
        }, 10)


    }


    /**
     * Map markers take a BitmapDescriptor, so the drawable is drawn at its intrinsic size onto a
     * new ARGB_8888 bitmap. A missing resource throws at the !! check, and an intrinsic size of 0
     * makes createBitmap throw.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {

        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)

        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)

    }

    /**
     * Location.distanceTo returns metres, which are scaled by 0.001 to kilometres. For example,
     * 1,500,000 m gives 1500.0.
     */
    private fun distance(lat1: Double, lon1: Double): Double {
        val startPoint = Location("locationA")
        startPoint.latitude = lat1
        startPoint.longitude = lon1

        val endPoint = Location("locationB")
        endPoint.latitude = mKaabaPos.latitude
        endPoint.longitude = mKaabaPos.longitude

        return (startPoint.distanceTo(endPoint) * 0.001)
    }

    /**
     * mLine and mCircle are set together in the else branch and cleared together in onDestroyView,
     * so mCircle is non-null whenever mLine is. The first call zooms to 7 and creates a 160 m
     * circle. Later calls move the line's start point, recentre the circle, set its radius to 270
     * m and pan without changing zoom.
     */
    private fun getLineOnMap() {

        val position = LatLng(latitude, longitude)
        if (mLine != null) {

            val points = ArrayList<LatLng>()
            points.add(position)
            points.add(mKaabaPos)
            mLine!!.points = points

            mCircle!!.center = position
            mCircle!!.radius = 270.0

            mGoogleMap!!.animateCamera(CameraUpdateFactory.newLatLng(position))

        } else {

            mGoogleMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            LatLng(latitude, longitude), 7.0f
                    )
            )

            val PATTERN_DASH_LENGTH_PX = 20
            val PATTERN_GAP_LENGTH_PX = 30
            // Maps repeats a pattern list along the line. Dash 20, gap 30, dash 20 therefore
            // repeats as 20 on, 30 off, 40 on (two adjacent dashes), 30 off, and so on.
            val dash = Dash(PATTERN_DASH_LENGTH_PX.toFloat())
            val gap = Gap(PATTERN_GAP_LENGTH_PX.toFloat())
            val options = PolylineOptions()
            options.add(position).add(mKaabaPos)
                    .geodesic(true)
                    .color(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                    .width(8.0f)
                    .zIndex(-0.75f)
            val patternItems = listOf(dash, gap, dash)
            options.pattern(patternItems)

            mLine = mGoogleMap!!.addPolyline(options)

            mCircle = mGoogleMap!!.addCircle(
                    CircleOptions().center(position)
                            .fillColor(0xaa4fc3f7.toInt())
                            .strokeColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark))
                            .strokeWidth(2.0f)
                            .radius(160.0)
            )

        }
    }

    private fun registerRotationListener() {
        try {
            // Both conditions are needed: onSensorChanged moves the map camera, and a second
            // registration is prevented. Any exception is swallowed, and mRegistered then stays
            // false.
            if (mGoogleMap != null && !mRegistered) {
                mSensorManager.registerListener(
                        this,
                        mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                        SensorManager.SENSOR_DELAY_UI
                )
                mRegistered = true
            }
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        // When offline, the sensor is not registered and the map is hidden behind the retry
        // layout. The map fragment and its markers are left as they are.
        val isConnected = QuranApplication.checkConnection(requireContext())
        if (isConnected) {
            mFragmentView.visibility = View.VISIBLE
            noConnectionLayout.visibility = View.GONE
            registerRotationListener()
        } else {
            tryBtn.visibility = View.VISIBLE
            mFragmentView.visibility = View.GONE
            noConnectionLayout.visibility = View.VISIBLE
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The retries end with the view, and a new view's map gets its own line and circle.
        mHandler.removeCallbacksAndMessages(null)
        mLine = null
        mCircle = null
    }

    /**
     * Stops sensor updates while the fragment is not resumed. onResume registers again only when
     * connected, and registerRotationListener also needs the map.
     */
    override fun onPause() {
        super.onPause()
        unregisterRotationListener()
    }

    private fun unregisterRotationListener() {
        if (mRegistered) {
            mSensorManager.unregisterListener(this)
            mRegistered = false
        }
    }

    /**
     * getOrientation gives the azimuth in radians in -π..π, which is converted to degrees. If that
     * rounds to the same whole degree as the current camera bearing, nothing moves. For example,
     * an azimuth of 45.4 against a bearing of 45.0 both round to 45, so the method returns.
     */
    override fun onSensorChanged(event: SensorEvent) {

        SensorManager.getRotationMatrixFromVector(mRotationMatrix, event.values)
        SensorManager.getOrientation(mRotationMatrix, mValues)

        val prevAzimuth = mGoogleMap?.cameraPosition?.bearing ?: 0f
        val azimuth = Math.toDegrees(mValues[0].toDouble()).toFloat()
        if (Math.round(prevAzimuth) == Math.round(azimuth)) return
        if (mGoogleMap != null) {
            val cameraPosition = mGoogleMap!!.cameraPosition
            // Keeps the current target, zoom and tilt and replaces only the bearing. moveCamera
            // applies it at once instead of animating between sensor events that arrive at UI
            // rate.
            val cameraPos = CameraPosition(cameraPosition.target, cameraPosition.zoom, cameraPosition.tilt, azimuth)
            mGoogleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPos))
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        Log.d("Accuracy", "MapFragment")
    }

    /**
     * Assigned in onViewCreated and used by registerRotationListener and
     * unregisterRotationListener.
     */
    private lateinit var mSensorManager: SensorManager
    private var txtDigree: TextView? = null
    private var txtDistanceKm: TextView? = null

    private var prefs: SharedPreferences? = null


}
