/*
 * Sets up the qibla screen and places CompassFragment in qiblaContainer on first creation.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass.CompassFragment
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass.applyFullScreen

/**
 * The qibla screen: hosts CompassFragment, which asks for the location permission itself.
 */
class QiblaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is set.
        applyFullScreen()
        setContentView(R.layout.activity_qibla)
        // After a recreation the fragment manager restores the existing CompassFragment, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.qiblaContainer, CompassFragment())
                .commit()
        }
    }
}
