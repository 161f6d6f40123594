/*
 * Lists PlacesModel entries, each with a name and an image, inside FamousPlacesActivity. Tapping a
 * row opens Street View in the Google Maps app at that place's coordinates. setData replaces the
 * list and redraws every row, and each bind reads its model by position.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.PlacesModel
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection.FamousPlacesActivity

import java.util.ArrayList

class PlacesAdapter(private val mContext: FamousPlacesActivity) : RecyclerView.Adapter<PlacesAdapter.ViewHolder>() {
    /**
     * After setData this holds the caller's list instance, and both getItemCount and
     * onBindViewHolder read from it.
     */
    var places: ArrayList<PlacesModel> = ArrayList()

    fun setData(places: ArrayList<PlacesModel>) {
        Log.e("GuideAdapter", "onBindViewHolder::: places:: " + places.size + " : ")
        this.places.clear()
        this.places = places
        notifyDataSetChanged()
        Log.e("GuideAdapter", "onBindViewHolder:::af places:: " + this.places.size + " : ")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.itemview_places, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val model = places[position]
        Log.e("PlacesAdapter ", "onBindViewHolder : 42 ")
        viewHolder.tvDay.text=model.name
        viewHolder.ivGuide.setImageResource(model.image)

        viewHolder.itemView.setOnClickListener {
            try {
                // The flag is set before the launch is attempted, so it stays true even when the
                // launch fails and the toast is shown.
                AdConfig.forceAppopenShow = true
                // The coordinates are joined into the Street View URI scheme. For latitude 10.5
                // and longitude 20.25 the string becomes google.streetview:cbll=10.5,20.25.
                val gmmIntentUri: Uri = Uri.parse("google.streetview:cbll=" + model.latLng.latitude + "," + model.latLng.longitude)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // With the intent tied to the maps package, startActivity throws when that app is
                // missing instead of offering another handler. The catch turns that failure into
                // the not-found toast.
                mapIntent.setPackage("com.google.android.apps.maps")
                mContext.startActivity(mapIntent)
            } catch (e: Exception) {
                Toast.makeText(mContext, mContext.getString(R.string.google_maps_not_found), Toast.LENGTH_SHORT).show();
            }

        }

    }


    override fun getItemCount(): Int {
        return places.size
    }

    inner class ViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var tvDay: TextView = layout.findViewById(R.id.tvDay)
        var tvDayDesc: TextView = layout.findViewById(R.id.tvDayDesc)
        var ivGuide: ImageView = layout.findViewById(R.id.ivGuide)
    }

}
