/*
 * Shows a list of reciters, each row pairing a Reader with the Drawable at the same index of a
 * second list, and hands row taps back to the dashboard activity. The two lists arrive together
 * through setReciterDatainAdapter, which must run before rows can bind, since the lists start
 * empty. One Typeface is loaded when the adapter is built, and each ViewHolder applies it to its
 * text views. The row count follows the reader list only.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Reader;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard;

import java.util.ArrayList;
import java.util.List;

public class ReciterSelectMainAdapter extends RecyclerView.Adapter<ReciterSelectMainAdapter.ViewHolder> {
    private MainActivityDashBoard mContext;
    Typeface typeface;
    List<Reader> listToDownload = new ArrayList<>();
    List<Drawable> listofimagesreciter =  new ArrayList<>();

    /**
     * The font is loaded from the app's assets once here, so every row reuses the same Typeface
     * instead of loading it per view.
     */
    public ReciterSelectMainAdapter(MainActivityDashBoard context) {
        mContext = context;
        typeface = Typeface.createFromAsset(context.getAssets(), "simple.ttf");
    }

    /**
     * Both lists are kept by reference rather than copied, so later changes the caller makes to
     * them show up here. The previously held lists are emptied first. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void setReciterDatainAdapter(List<Reader> listToDownload, List<Drawable> listofimagesreciter) {

        Log.e("TAGMainDashAdapReciter", "onBindViewHolder::: listToDownload:: " + listToDownload.size() + " : ");
        Log.e("TAGMainDashAdapReciter", "onBindViewHolder::: listofimagesreciter:: " + listofimagesreciter.size() + " : ");

        this.listToDownload.clear();
        this.listToDownload = listToDownload;
        this.listofimagesreciter.clear();
        this.listofimagesreciter = listofimagesreciter;

        Log.e("TAGMainDashAdapReciter", "onBindViewHolder::: listToDownload:: " + listToDownload.size() + " : ");
        Log.e("TAGMainDashAdapReciter", "onBindViewHolder::: listofimagesreciter:: " + listofimagesreciter.size() + " : ");
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.viewrecitermain, parent, false);
        return new ViewHolder(view);
    }




    /**
     * The image is looked up by the same position as the reader, so the image list needs at least
     * getItemCount() entries. Otherwise get throws IndexOutOfBoundsException.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        final Reader reader = listToDownload.get(position);
        final String readerName = listToDownload.get(position).readerNameEnglish;
        Drawable drawable = listofimagesreciter.get(position);
        final int readerId = listToDownload.get(position).readerID;


        viewHolder.translationName.setText(readerName);
        viewHolder.ivTafseer.setImageDrawable(drawable);
        // The listener captures this position's name, id and Reader, so a tap reports the row as
        // it was bound and needs no adapter state at click time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.reciterRcvClickListener(readerName, readerId, reader);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listToDownload.size();
    }

    /**
     * The class is not static, so the constructor can read the adapter's typeface field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView translationName;
        public TextView translationInfo, tvDownloadAvailable;
        public ImageView tafserDownloadStatus, ivTafseer;
        private ProgressBar progressdownloading;
        public LinearLayout llAvailableDownload;
        public ConstraintLayout clMain;

        public ViewHolder(View layout) {
            super(layout);
            translationName = layout.findViewById(R.id.translationName);
            translationInfo = layout.findViewById(R.id.translationInfo);
            tvDownloadAvailable = layout.findViewById(R.id.tvdownloadavaliable);
            tafserDownloadStatus = layout.findViewById(R.id.ivDownload);
            ivTafseer = layout.findViewById(R.id.ivTafseer);
            llAvailableDownload = layout.findViewById(R.id.llAvailableDownload);
            clMain = layout.findViewById(R.id.clMain);
            progressdownloading = layout.findViewById(R.id.downloading);

            translationName.setTypeface(typeface);
            translationInfo.setTypeface(typeface);
        }
    }

    /**
     * The size bits of screenLayout are masked out and compared by order. LARGE (3) and XLARGE (4)
     * pass, while SMALL (1) and NORMAL (2) fail.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
