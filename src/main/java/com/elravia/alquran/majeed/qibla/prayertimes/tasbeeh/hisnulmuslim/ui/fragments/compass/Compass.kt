/*
 * start registers this object for both sensors at game rate, and stop removes it from both. Each
 * event smooths the matching vector in place. When SensorManager can build a rotation matrix from
 * the two vectors, the first orientation angle is converted to degrees and passed to the listener.
 * All arrays are allocated once and reused across events.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Heading source for the dial: listens to the accelerometer and the magnetometer between start()
 * and stop(), and reports each new azimuth (degrees clockwise from magnetic north, 0..360).
 */
class Compass(private val sensorManager: SensorManager) : SensorEventListener {

    interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
    }

    /**
     * While this is null, headings are still computed but not reported.
     */
    private var listener: CompassListener? = null

    /**
     * Null when the device lacks the sensor.
     */
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    /**
     * Both vectors start at zero, so smoothing ramps up slowly: a first reading of 9.8 stores only
     * 0.294.
     */
    private val mGravity = FloatArray(3)
    private val mGeomagnetic = FloatArray(3)
    private val R = FloatArray(9)
    private val I = FloatArray(9)
    private val orientation = FloatArray(3)

    fun start() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        // One call removes this listener from both sensors.
        sensorManager.unregisterListener(this)
    }

    fun setListener(l: CompassListener?) {
        listener = l
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Same low-pass filter as the fragment's own heading label.
        val alpha = 0.97f
        // Each step keeps 97% of the old value, so a sudden turn takes many events to settle. The
        // lock lets one event at a time update the shared vectors and matrices.
        synchronized(this) {
            val target = when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> mGravity
                Sensor.TYPE_MAGNETIC_FIELD -> mGeomagnetic
                else -> return
            }
            for (i in 0..2) {
                target[i] = alpha * target[i] + (1 - alpha) * event.values[i]
            }
            // Fails, and nothing is reported, while the vectors cannot yield a matrix, such as
            // before both have been filled.
            if (SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic)) {
                SensorManager.getOrientation(R, orientation)
                // The angle comes in radians within -π..π; -90° becomes (-90 + 360) % 360 = 270.
                val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360
                listener?.onNewAzimuth(azimuth)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
