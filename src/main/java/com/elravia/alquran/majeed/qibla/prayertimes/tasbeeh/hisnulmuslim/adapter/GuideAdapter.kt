/*
 * Shows a list of Guide entries as rows with a day label, a day title and an image inside
 * HajjUmrahGuideActivity. setData replaces the whole list and forces a full redraw, and each bind
 * reads its Guide by position. Tapping a row opens GuideStepsActivity and passes the Guide's
 * stored fields as extras, so that screen can load the matching steps.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Guide
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection.GuideStepsActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection.HajjUmrahGuideActivity

import java.util.ArrayList

class GuideAdapter(private val mContext: HajjUmrahGuideActivity) : RecyclerView.Adapter<GuideAdapter.ViewHolder>() {
    /**
     * Backing list read by onBindViewHolder and getItemCount; setData puts the caller's list
     * instance here instead of copying its items.
     */
    var guides: ArrayList<Guide> = ArrayList()

    fun setData(guides: ArrayList<Guide>) {
        Log.e("GuideAdapter", "onBindViewHolder::: guides:: " + guides.size + " : ")
        this.guides.clear()
        this.guides = guides
        // Redraws every row, because the adapter keeps no record of which items changed.
        notifyDataSetChanged()
        Log.e("GuideAdapter", "onBindViewHolder:::af guides:: " + this.guides.size + " : ")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.itemview_guide, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val guide = guides[position]
        Log.e("GuideAdapter  ", "onBindViewHolder  : line(66) : ")

        // guideType is compared with the localized hajj string, so it must hold that exact
        // resource text. Only matching guides have their day and title wrapped in the day_format
        // and day_of_hajj_format patterns; the others are shown as stored.
        if (guide.guideType == mContext.getString(R.string.hajj)) {
            val day = mContext.getString(R.string.day_format, guide.day)
            viewHolder.tvDay.text = day

            val dayTitle = mContext.getString(R.string.day_of_hajj_format, guide.dayTitle)
            viewHolder.tvDayDesc.text = dayTitle

        } else {
            viewHolder.tvDay.text = guide.day
            viewHolder.tvDayDesc.text = guide.dayTitle
        }

        viewHolder.ivGuide.setImageResource(guide.stepImage)

        // The listener is set again on every bind, so a recycled row opens the guide it now shows.
        // The extras carry the unformatted field values, not the text shown in the row.
        viewHolder.itemView.setOnClickListener {
            val intent = Intent(mContext, GuideStepsActivity::class.java)
            intent.putExtra("STEP_DAY", guide.day)
            intent.putExtra("STEP_DAY_EN", guide.dayEng)
            intent.putExtra("STEP_TITLE", guide.dayTitle)
            intent.putExtra("STEPS_TYPE", guide.guideType)
            mContext.startActivity(intent)
        }

    }


    override fun getItemCount(): Int {
        return guides.size
    }

    inner class ViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var tvDay: TextView = layout.findViewById(R.id.tvDay)
        var tvDayDesc: TextView = layout.findViewById(R.id.tvDayDesc)
        var ivGuide: ImageView = layout.findViewById(R.id.ivGuide)
    }

}
