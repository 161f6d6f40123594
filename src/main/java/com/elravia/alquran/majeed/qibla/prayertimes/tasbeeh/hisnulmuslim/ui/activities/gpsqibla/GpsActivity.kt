/*
 * Shows a back button and hosts MapFragment in the fragment container, adding it only when there
 * is no saved state.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.gpsqibla

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityGpsBinding

/**
 * The qibla map screen of the Hajj section: a toolbar with a back button over MapFragment.
 */
class GpsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGpsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGpsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener { finish() }
        // After a configuration change the fragment manager restores the MapFragment it already
        // holds. Adding one only on first creation avoids stacking a second map.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, MapFragment())
                .commit()
        }
    }
}
