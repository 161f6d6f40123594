/*
 * Shows a list of strings as tappable rows and hands the tapped string back to the Tasbeeh screen
 * through onZikarSelected. setZikars replaces the backing list and asks for a full rebind, and
 * getItemCount and onBindViewHolder both read that list. A typeface is loaded from the app assets
 * when the adapter is built.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Tasbeeh

class TasbeehSelectAdapter(private val mContext: Tasbeeh) : RecyclerView.Adapter<TasbeehSelectAdapter.ViewHolder>() {
     var type: Typeface
    var zikarlist: MutableList<String>
    fun setZikars(zikars: Array<String>) {

        Log.e(
            "TAGMainDashAdapter",
            "onBindViewHolder::: zikars:: " + zikars.size + " : "
        )

        // The old list is emptied, then swapped for a new mutable copy of the array, so later
        // changes to the caller's array do not reach the adapter.
        zikarlist.clear()
        zikarlist = zikars.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasbeehSelectAdapter.ViewHolder {

        val inflater: LayoutInflater = LayoutInflater.from(mContext)

        val mView: View = inflater.inflate(R.layout.itemviewtasbehselect, parent, false)

        return ViewHolder(mView)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val s = zikarlist[position]
        holder.tvZikar.text = s

        // The listener holds the string bound at this moment, so a recycled row that is bound
        // again gets a new listener for its new string.
        holder.itemView.setOnClickListener {
            mContext.onZikarSelected(s)

        }

    }

    inner class ViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {

        var tvZikar : TextView

        init {
            tvZikar = layout.findViewById(R.id.tvZikar)

        }

    }

    override fun getItemCount(): Int {
        return zikarlist.size
    }

    /**
     * Starting with an empty list makes getItemCount return 0 until setZikars is called.
     */
    init {
        zikarlist = ArrayList()

        type  = Typeface.createFromAsset(mContext.assets, "simple.ttf")
    }
}
