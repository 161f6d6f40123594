/*
 * Binds a list of Prayer rows into a RecyclerView, inflating prayer_item for each row and letting
 * ViewHolder.init fill it. A row is highlighted when its key equals the nowPrayer string given to
 * the constructor, while its name and icon are chosen by list position rather than by key. The
 * notification toggle on each row reads and writes AppPreferences under that display name, so the
 * label strings also serve as storage keys. changeSetting changes a row's setting and asks the
 * RecyclerView to rebind it, which recomputes whether the toggle is enabled.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.model.Prayer
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.AppPreferences

/**
 * The data list is not copied, so changeSetting edits the caller's list in place; nowPrayer is
 * fixed for the adapter's lifetime, so moving the highlight needs a new adapter.
 */
class PrayerAdapter(
    private val data: MutableList<Prayer>,
    private val onSettingChanged: OnSettingChanged, private val nowPrayer: String
) : RecyclerView.Adapter<PrayerAdapter.ViewHolder>() {

    private var nextPrayertime: Prayer? = null
    /**
     * attachToRoot is false because the RecyclerView adds the row itself; parent is still passed
     * so the layout's root layout params are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.prayer_item,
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
     * position indexes data directly, so an out-of-range value throws; the rebind that follows
     * disables the row's notification icon when the new setting is 2.
     */
    fun changeSetting(position: Int, settingPosition: Int) {
        data[position].setting = settingPosition
        notifyItemChanged(position)
    }

    /**
     * Returns the row's prayer with the given key.
     */
    fun gettime(key: String): Prayer? {
        return data.firstOrNull { it.key == key }
    }

    fun getNexttime(key: String): Prayer? {
        return nextPrayertime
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
            // This is an exact string match, so if nowPrayer equals no key, no row gets the golden
            // background. Both branches set the colors and the background because a recycled
            // holder keeps the look of whatever row it showed before.
            if (prayer.key == nowPrayer) {
                nowprayer = prayer
                itemView.findViewById<TextView>(R.id.tv_name)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                itemView.findViewById<TextView>(R.id.tv_time).setTextColor(Color.BLACK)
                itemView.findViewById<ConstraintLayout>(R.id.fajrLL).background =
                    itemView.resources.getDrawable(R.drawable.ic_rect_golden)

            } else {
                nowprayer = null
                itemView.findViewById<TextView>(R.id.tv_name).setTextColor(Color.BLACK)
                itemView.findViewById<TextView>(R.id.tv_time).setTextColor(Color.BLACK)
                itemView.findViewById<ConstraintLayout>(R.id.fajrLL).background =
                    itemView.resources.getDrawable(R.drawable.ic_rectangle_long)
            }
            var locked = false
            // Locking depends on the data key, unlike the label below, which depends on position.
            if (prayer.key == "sunrise" || prayer.key == "sunset") locked = true
            var img: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.ic_fajr)
            var label = "name"

            // The row index decides label and icon, so data must be ordered Fajar, Sun Rise,
            // Dhuhar, Asar, Maghrib, Isha. For index 6 or more the defaults stay, label "name"
            // with the Fajr icon, and that row shares the preference stored under "name".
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
                    label = "Dhuhar"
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


            // The label is the preference key, so position 2 reads the flag stored under "Dhuhar",
            // and renaming a label leaves the old stored value unread. The default false shows a
            // never-set prayer as off.
            val check: Boolean =
                AppPreferences.isNotiOn(itemView.context, label, false)

            itemView.findViewById<TextView>(R.id.tv_name).text = label
            itemView.findViewById<TextView>(R.id.tv_time).text = prayer.time
            itemView.findViewById<ImageView>(R.id.prayer_icon).setImageDrawable(img)
            val imageView = itemView.findViewById<ImageView>(R.id.ib_notification)

            // Sunrise, sunset and setting 2 disable the icon; every row shows the stored state.
            imageView.isEnabled = !(locked || prayer.setting == 2)
            if (check) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.getContext(),
                        R.drawable.ic_noti_on
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.getContext(),
                        R.drawable.ic_noti_off
                    )
                )
            }

            // The listener is replaced on each bind and captures this row's label. It re-reads the
            // preference instead of using check, so repeated taps alternate off and on. While the
            // icon is disabled, taps do not reach it.
            itemView.findViewById<ImageView>(R.id.ib_notification).setOnClickListener {
                if (AppPreferences.isNotiOn(itemView.context, label, false)) {
                    itemView.findViewById<ImageView>(R.id.ib_notification)
                        .setImageResource(R.drawable.ic_noti_off)
                    AppPreferences.setNoti(itemView.context, label, false)
                    Toast.makeText(itemView.context, "Notification is off!", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    itemView.findViewById<ImageView>(R.id.ib_notification)
                        .setImageResource(R.drawable.ic_noti_on)
                    AppPreferences.setNoti(itemView.context, label, true)
                    Toast.makeText(itemView.context, "Notification is on", Toast.LENGTH_SHORT)
                        .show()
                }

            }
            // Returns the bound Prayer only when it is the current one, otherwise null.
            return nowprayer
        }

    }

}
