/*
 * Each of the five tiles starts one screen, and the back button only finishes. The guide and
 * places tiles go through openGuide and openPlaces, which send key and value constants from the
 * target's own companion object.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityHajjSectionBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.gpsqibla.GpsActivity

/**
 * Hajj and Umrah section: the two guides, the famous places of Makkah and Madinah, and the qibla map.
 */
class HajjSectionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHajjSectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHajjSectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backBtn.setOnClickListener { finish() }
        binding.clHajj.setOnClickListener { openGuide(HajjUmrahGuideActivity.GUIDE_HAJJ) }
        binding.clUmrah.setOnClickListener { openGuide(HajjUmrahGuideActivity.GUIDE_UMRAH) }
        binding.clPlacesMakkah.setOnClickListener { openPlaces(FamousPlacesActivity.CITY_MAKKAH) }
        binding.clPlacesMadina.setOnClickListener { openPlaces(FamousPlacesActivity.CITY_MADINA) }
        binding.clQibla.setOnClickListener { startActivity(Intent(this, GpsActivity::class.java)) }
    }

    /**
     * The guide screen treats any value other than GUIDE_UMRAH as Hajj, so the value sent must
     * match those constants exactly.
     */
    private fun openGuide(guide: String) {
        startActivity(Intent(this, HajjUmrahGuideActivity::class.java).putExtra(HajjUmrahGuideActivity.GUIDE_TYPE, guide))
    }

    /**
     * Likewise, FamousPlacesActivity shows Makkah for any value other than CITY_MADINA.
     */
    private fun openPlaces(city: String) {
        startActivity(Intent(this, FamousPlacesActivity::class.java).putExtra(FamousPlacesActivity.PLACES_CITY, city))
    }
}
