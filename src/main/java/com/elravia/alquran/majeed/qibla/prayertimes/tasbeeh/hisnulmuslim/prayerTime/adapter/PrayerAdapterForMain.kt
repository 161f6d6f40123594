/*
 * Binds a list of Prayer rows into a RecyclerView using the prayer_item2 layout, filling each row
 * with a name, time and icon but binding no notification toggle. Each bind highlights the row
 * whose key equals the constructor's nowPrayer with a dashed green background and white time text,
 * and it picks the name and icon from the row's position. changeSetting writes a new setting into
 * the caller's list and rebinds that row, and gettime looks up a row by key.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.model.Prayer
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings

class PrayerAdapterForMain(
    private val data: MutableList<Prayer>,
    private val onSettingChanged: OnSettingChanged, private val nowPrayer: String
) : RecyclerView.Adapter<PrayerAdapterForMain.ViewHolder>() {

    /**
     * The row comes from prayer_item2, and attachToRoot is false because the RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.prayer_item2,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.init(data[position], position, onSettingChanged, nowPrayer)
    }

    /**
     * data is the caller's list, so this change is visible to its owner; a position outside data
     * throws, and notifyItemChanged rebinds just that row.
     */
    fun changeSetting(position: Int, settingPosition: Int) {
        data[position].setting = settingPosition
        notifyItemChanged(position)
    }

    /**
     * Scans in order and returns the first row whose key matches, or null if none does; when keys
     * repeat, later rows are never returned.
     */
    fun gettime(key: String): Prayer? {
        return data.firstOrNull { it.key == key }
    }

    interface OnSettingChanged {
        fun onChanged(position: Int, setting: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var setting: AppSettings? = null

        @SuppressLint("NewApi", "ResourceAsColor")
        fun init(
            prayer: Prayer,
            position: Int,
            onSettingChanged: OnSettingChanged,
            nowPrayer: String
        ): Prayer? {
            setting = AppSettings.getInstance(itemView.context)
            var nowprayer: Prayer? = null

            // An exact match against nowPrayer. Both branches set the time color and the
            // background so a recycled holder drops the previous row's highlight; the name color
            // is left as the layout defines it.
            if (prayer.key == nowPrayer) {
                nowprayer = prayer
                itemView.findViewById<TextView>(R.id.tv_time).setTextColor(Color.WHITE)
                itemView.findViewById<LinearLayout>(R.id.fajrLL).background =
                    itemView.resources.getDrawable(R.drawable.ic_rect_dash_green)

            } else {
                nowprayer = null
                itemView.findViewById<TextView>(R.id.tv_time).setTextColor(Color.BLACK)
                itemView.findViewById<LinearLayout>(R.id.fajrLL).background =
                    itemView.resources.getDrawable(R.drawable.ic_prayer_rect)
            }
            var locked = false
            if (prayer.key == "sunrise" || prayer.key == "sunset") locked = true
            var img: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.ic_fajr)
            var label = "name"

            // The index decides label and icon, so data must be ordered Fajar, Sun Rise, Zuhar,
            // Asar, Maghrib, Isha. Beyond index 5 the row shows "name" with the Fajr icon.
            when (position) {
                0 -> {
                    label = "Fajar"
                    img = ContextCompat.getDrawable(itemView.context, R.drawable.ic_fajr)
                }
                1 -> {
                    label = "Sun Rise"
                    img = ContextCompat.getDrawable(itemView.context, R.drawable.ic_sunrise)
                }
                2 -> {
                    label = "Zuhar"
                    img = ContextCompat.getDrawable(itemView.context, R.drawable.ic_zohr)
                }
                3 -> {
                    label = "Asar"
                    img = ContextCompat.getDrawable(itemView.context, R.drawable.ic_asr)
                }
                4 -> {
                    label = "Maghrib"
                    img = ContextCompat.getDrawable(itemView.context, R.drawable.sunmagrib)
                }
                5 -> {
                    label = "Isha"
                    img = ContextCompat.getDrawable(itemView.context, R.drawable.ic_isha)

                }

            }

            itemView.findViewById<TextView>(R.id.tv_name).text = label
            itemView.findViewById<TextView>(R.id.tv_time).text = prayer.time
            itemView.findViewById<ImageView>(R.id.prayer_icon).setImageDrawable(img)

            itemView.setOnClickListener {
            }
            // Returns the bound Prayer when it matches nowPrayer, otherwise null.
            return nowprayer
        }
    }

}
