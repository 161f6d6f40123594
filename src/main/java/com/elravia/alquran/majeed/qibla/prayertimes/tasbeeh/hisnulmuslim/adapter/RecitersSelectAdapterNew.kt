/*
 * Renders ReaderNew entries as reciter rows in RecitersActivity, each with two name labels and an
 * image, and hands a tapped reciter back to that activity. setReciterDatainAdapter swaps in the
 * list and forces a full redraw. The adapter keeps no selection state of its own, so the
 * activity's onItemClick decides how a tap is handled.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.ReaderNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.RecitersActivity

import java.util.ArrayList

class RecitersSelectAdapterNew(private val mContext: RecitersActivity) : RecyclerView.Adapter<RecitersSelectAdapterNew.ViewHolder>() {
    /**
     * setReciterDatainAdapter replaces this by reference, and its size drives getItemCount.
     */
    var listToDownload: ArrayList<ReaderNew> = ArrayList()

    fun setReciterDatainAdapter(listToDownload: ArrayList<ReaderNew>) {
        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder::: listToDownload:: " + listToDownload.size + " : ")
        this.listToDownload.clear()
        this.listToDownload = listToDownload
        notifyDataSetChanged()
        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder:::af listToDownload:: " + this.listToDownload.size + " : ")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_reciters, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {


        val rn = listToDownload[position]
        Log.e("TranslationAdapterNew  ", "onBindViewHolder  : line(66) : ")

        // readerNameEnglish goes to tvReciterEng and readerName goes to tvReciterAr. reciterimage
        // must be a drawable resource id, because setImageResource needs one.
        viewHolder.tvReciterEng.text=rn.readerNameEnglish
        viewHolder.tvReciterAr.text=rn.readerName
        viewHolder.ivReciter.setImageResource(rn.reciterimage)


        // The listener is set again on every bind, so a recycled row reports the reciter it
        // currently shows.
        viewHolder.itemView.setOnClickListener {

            mContext.onItemClick(rn)
        }

    }


    override fun getItemCount(): Int {
        return listToDownload.size
    }

    inner class ViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {

        var tvReciterAr: TextView = layout.findViewById(R.id.tvReciterAr)
        var tvReciterEng: TextView = layout.findViewById(R.id.tvReciterEng)
        var ivReciter: ImageView = layout.findViewById(R.id.ivReciter)

    }

}
