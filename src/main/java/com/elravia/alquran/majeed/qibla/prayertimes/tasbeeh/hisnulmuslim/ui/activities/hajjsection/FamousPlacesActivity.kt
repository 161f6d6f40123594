/*
 * The PLACES_CITY extra picks Makkah or Madinah, which chooses the title, a names array and a
 * coordinates array. Entries of the two arrays are paired by index into PlacesModel rows, all with
 * the same placeholder picture, and handed to PlacesAdapter. Everything comes from resources, so
 * the progress bar is hidden at once.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.PlacesAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityFamousPlacesBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.PlacesModel
import com.google.android.gms.maps.model.LatLng

/**
 * The famous places of Makkah or Madinah (extra PLACES_CITY); each coordinate is "latitude,longitude".
 */
class FamousPlacesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFamousPlacesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFamousPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener { finish() }
        binding.progressBar.visibility = View.GONE

        // Any value other than CITY_MADINA, including a missing extra, shows Makkah.
        val isMakkah = intent.getStringExtra(PLACES_CITY) != CITY_MADINA
        binding.tvGuideTitle.text = getString(if (isMakkah) R.string.places_makkah else R.string.places_madina)

        val names = resources.getStringArray(if (isMakkah) R.array.makkah_places else R.array.madina_places)
        val coordinates = resources.getStringArray(if (isMakkah) R.array.makkah_places_latlng else R.array.madina_places_latlng)
        val list = ArrayList<PlacesModel>()
        // The names array drives the loop, so the coordinates array needs at least as many entries
        // in the same order, or the lookup throws.
        for (i in names.indices) {
            // "21.42,39.83" becomes LatLng(21.42, 39.83). An entry without a comma, or with a
            // non-numeric part, throws while the screen opens.
            val latLng = coordinates[i].split(",")
            list.add(PlacesModel(names[i], R.drawable.hajj_place_placeholder, LatLng(latLng[0].toDouble(), latLng[1].toDouble())))
        }

        val adapter = PlacesAdapter(this)
        binding.rcvPlaces.layoutManager = LinearLayoutManager(this)
        binding.rcvPlaces.adapter = adapter
        adapter.setData(list)
    }

    /**
     * HajjSectionActivity sends these values, so the key and city names live in one place.
     */
    companion object {
        const val PLACES_CITY = "PLACES_CITY"
        const val CITY_MAKKAH = "makkah"
        const val CITY_MADINA = "madina"
    }
}
