/*
 * Lists TranslationBookNewDetail entries for TranslationsActivity, and each row shows its
 * position, name and info. An entry flagged as a language header also shows a header with a
 * download-status icon. setTranslationDatainAdapter stores two lists and triggers a full rebind,
 * but only listToDownload sets the row count and what each row shows. A tap passes the row's entry
 * to the activity's onItemClick. A companion helper reports whether the device screen counts as
 * large.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBookNewDetail
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.TranslationsActivity

class TranslationAdapterNew(private val mContext: TranslationsActivity) :
    RecyclerView.Adapter<TranslationAdapterNew.ViewHolder>() {
    var listToDownload: ArrayList<TranslationBookNewDetail>
    var listAlreadyDownloaded: ArrayList<TranslationBookNewDetail>
    fun setTranslationDatainAdapter(
        listToDownload: ArrayList<TranslationBookNewDetail>,
        listOfDownloaded: ArrayList<TranslationBookNewDetail>
    ) {


        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder::: listToDownload:: " + listToDownload.size + " : ")
        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder::: listOfDownloaded:: " + listOfDownloaded.size + " : ")
        // The lists passed in are stored as they are, not copied, so later changes the caller
        // makes to them show up on the next rebind.
        this.listToDownload.clear()
        this.listToDownload = listToDownload
        listAlreadyDownloaded = listOfDownloaded
        notifyDataSetChanged()
        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder:::af listToDownload:: " + this.listToDownload.size + " : ")
        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder:::af listOfDownloaded:: " + listAlreadyDownloaded.size + " : ")


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.row_translatenew, parent, false)
        )
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val translationBookData: TranslationBookNewDetail = listToDownload[position]


        // The number shown is the zero-based adapter position, so the first row reads "0" and the
        // tenth reads "9".
        holder.number.text = position.toString()

        Log.e("TranslationAdapterNew  ",   "onBindViewHolder  : line(66) : ")


        // For a header entry with bookName "Urdu", the header reads "Urdu Translation". Its icon
        // is ic_download_new when isDownloaded is true and ic_download when it is false.
        if (translationBookData.languageheader) {
            holder.languageheader.visibility = View.VISIBLE
            holder.tvHeaderlanguage.text= translationBookData.bookName.toString()+" Translation"
            holder.ivHeaderDownStatus.setImageResource(if (translationBookData.isDownloaded) R.drawable.ic_download_new else R.drawable.ic_download)

        } else {
            // The header is hidden again here because a recycled view may still be visible from an
            // earlier header binding.
            holder.languageheader.visibility = View.GONE
        }



        holder.translationName.text = translationBookData.bookName
        holder.translationInfo.text = translationBookData.info
        // The click sends the entry bound at this moment, not one looked up again by position
        // later.
        holder.itemView.setOnClickListener { mContext.onItemClick(translationBookData) }



    }



    /**
     * Each child view is looked up once when the row is inflated, so binding only sets values and
     * never searches the layout again.
     */
    inner class ViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var translationName: TextView
        var translationInfo: TextView
        var title: TextView
        var tafserDownloadStatus: ImageView
        var clMain: RelativeLayout
        var normal: RelativeLayout
        var progressdownloading: ProgressBar
        var number: TextView
        var languageheader: ConstraintLayout
        var tvHeaderlanguage: TextView
        var ivHeaderDownStatus: ImageView

        init {
            number = layout.findViewById(R.id.tvnumber)

            translationName = layout.findViewById(R.id.textView5)
            translationInfo = layout.findViewById(R.id.textView6)
            title = layout.findViewById(R.id.title)
            tafserDownloadStatus = layout.findViewById(R.id.Action)
            normal = layout.findViewById(R.id.normal)
            clMain = layout.findViewById(R.id.rootL)
            progressdownloading = layout.findViewById(R.id.downloading)
            languageheader = layout.findViewById(R.id.languageheader)
            ivHeaderDownStatus = layout.findViewById(R.id.ivHeaderDownStatus)
            tvHeaderlanguage = layout.findViewById(R.id.tvHeaderlanguage)

        }


    }

    /**
     * Only listToDownload sets the row count; listAlreadyDownloaded does not add rows.
     */
    override fun getItemCount(): Int {
        return listToDownload.size
    }

    companion object {
        // True for large and extra-large screen layouts
        fun isTablet(context: Context): Boolean {
            // The mask keeps only the size class (small 1, normal 2, large 3, xlarge 4) and drops
            // other screenLayout bits. So a normal phone gives 2 and returns false, and an xlarge
            // tablet gives 4 and returns true.
            return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
        }
    }

    /**
     * Both lists start empty, so the adapter shows no rows and binding never indexes past the end
     * before data arrives.
     */
    init {
        listAlreadyDownloaded = ArrayList()
        listToDownload = ArrayList()
    }
}
