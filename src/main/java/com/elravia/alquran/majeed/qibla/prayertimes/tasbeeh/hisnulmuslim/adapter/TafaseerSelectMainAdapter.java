/*
 * Feeds a RecyclerView on the dashboard activity with tafseer books, using a list that
 * setTafaseerDatainAdapter swaps in before it forces a full rebind. A row whose bookID is -1 shows
 * only a label. Any other row shows its name, info, a download icon and a progress bar. How name
 * and info are placed depends on the default locale and the book's type, and the text sizes depend
 * on whether the screen counts as large. The bundled typeface is loaded once in the constructor
 * and applied by each ViewHolder, so holders are created only after it is set.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBook;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TafaseerSelectMainAdapter extends RecyclerView.Adapter<TafaseerSelectMainAdapter.ViewHolder> {

    private MainActivityDashBoard mContext;
    /**
     * Loaded from the app assets once per adapter and read by every ViewHolder through the outer
     * instance.
     */
    Typeface typeface;

    /**
     * Held alongside the row list; getItemCount and onBindViewHolder read only listBothDownload.
     */
    List<TranslationBook> listAlreadyDownloaded = new ArrayList<>();
    List<TranslationBook> listBothDownload = new ArrayList<>();

    public TafaseerSelectMainAdapter(MainActivityDashBoard context) {
        mContext = context;
        typeface = Typeface.createFromAsset(context.getAssets(), "simple.ttf");
    }

    /**
     * Clears the held lists, then takes the caller's lists by reference, so the caller's later
     * changes to them show on the next rebind. notifyDataSetChanged redraws every row because no
     * per-item diff is computed.
     */
    public void setTafaseerDatainAdapter(List<TranslationBook> listToDownload, List<TranslationBook> listOfDownloaded) {
        Log.e("TAGMainDashAdapter", "onBindViewHolder::: listToDownload:: " + listToDownload.size() + " : ");
        Log.e("TAGMainDashAdapter", "onBindViewHolder::: listOfDownloaded:: " + listOfDownloaded.size() + " : ");
        this.listBothDownload.clear();
        this.listAlreadyDownloaded.clear();

        this.listBothDownload = listToDownload;
        this.listAlreadyDownloaded = listOfDownloaded;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TafaseerSelectMainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.viewtafseermain, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TafaseerSelectMainAdapter.ViewHolder viewHolder, int i) {

        TranslationBook translationBook = listBothDownload.get(i);

        // A bookID of -1 marks a label row: only the available-download text shows and the main
        // block is hidden. Both visibilities are set on every bind so a recycled holder never
        // keeps the other row kind's state.
        if (translationBook.bookID == -1) {

            Log.e("TAGMainDashAdapter", "onBindViewHolder: " + "if() translationBook:: == -1");
            //Translation Available Download name show
            viewHolder.tvDownloadAvailable.setText(translationBook.bookName);

            viewHolder.llAvailableDownload.setVisibility(View.VISIBLE);
            viewHolder.clMain.setVisibility(View.GONE);


        } else {
            Log.e("TAGMainDashAdapter", "onBindViewHolder: " + "else()");
            // Translations download available list
            viewHolder.llAvailableDownload.setVisibility(View.GONE);
            viewHolder.clMain.setVisibility(View.VISIBLE);

            if (isTablet(mContext)) {

                Log.e("TAGMainDashAdapter", "onBindViewHolder: " + "else() if (isTablet1)");

                // getDisplayLanguage names the language in the default locale, so this matches
                // only when the device language is Arabic; name and info are then shown as stored,
                // with no type swap.
                if (Locale.getDefault().getDisplayLanguage().equals("العربية")) {

                    Log.e("TAGMainDashAdapter", "onBindViewHolder: " + "else() if (isTablet1) if (Locale العربية)");

                    viewHolder.translationName.setText(translationBook.bookName);
                    viewHolder.translationInfo.setText(translationBook.info);

                } else {

                    Log.e("TAGMainDashAdapter", "onBindViewHolder: " + "else() if (isTablet1) else()");

                    // type 1 swaps name and info
                    viewHolder.translationName.setText(translationBook.type == 1 ? translationBook.info : translationBook.bookName);
                    viewHolder.translationInfo.setText(translationBook.type == 1 ? translationBook.bookName : translationBook.info);

                }

                // Sizes are set in sp on every bind so a reused holder always matches this screen
                // class: 20 and 15 on large screens, 16 and 14 otherwise.
                viewHolder.translationName.setTextSize(20);
                viewHolder.translationInfo.setTextSize(15);

            } else {

                Log.e("TAGMainDashAdapter", "onBindViewHolder: " + "else()  else()");

                if (Locale.getDefault().getDisplayLanguage().equals("العربية")) {

                    Log.e("TAGMainDashAdapter", "onBindViewHolder: " + "else() else() if (Locale العربية)");

                    viewHolder.translationName.setText(translationBook.bookName);
                    viewHolder.translationInfo.setText(translationBook.info);

                } else {

                    Log.e("TAGMainDashAdapter", "onBindViewHolder: " + "else() else() else()");

                    // type 1 swaps name and info
                    viewHolder.translationName.setText(translationBook.type == 1 ? translationBook.info : translationBook.bookName);
                    viewHolder.translationInfo.setText(translationBook.type == 1 ? translationBook.bookName : translationBook.info);
                }

                viewHolder.translationName.setTextSize(16);
                viewHolder.translationInfo.setTextSize(14);
            }

            // Check download status
            viewHolder.tafserDownloadStatus.setImageResource(translationBook.isDownloaded ? R.drawable.ic_downloadedtick : R.drawable.ic_download);

            // show translation downloading function
            if (translationBook.downloading) {
                Log.e("TAGMainDashAdapter", "onBindViewHolder: " + "else() if(downloading = true)");
                // While a download runs, the progress bar replaces the status icon. The else
                // branch restores the icon, which matters when a recycled holder last showed a
                // downloading row.
                viewHolder.tafserDownloadStatus.setVisibility(View.GONE);
                viewHolder.progressdownloading.setVisibility(View.VISIBLE);

            } else {
                Log.e("TAGMainDashAdapter", "onBindViewHolder: " + "else() else()");
                viewHolder.tafserDownloadStatus.setVisibility(View.VISIBLE);
                viewHolder.progressdownloading.setVisibility(View.GONE);

            }
        }

        // The listener is replaced on each bind and does nothing on click.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts label rows too: for example, three books plus one -1 label give four rows.
        return listBothDownload.size();
    }

    /**
     * Non-static so it can read the adapter's typeface; it looks up each child view once at
     * creation so binds can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView translationName, translationInfo, number;
        public TextView tvDownloadAvailable;
        public ImageView tafserDownloadStatus;
        public LinearLayout llAvailableDownload;
        public ConstraintLayout clMain;
        private ProgressBar progressdownloading;

        public ViewHolder(View layout) {
            super(layout);
            number = layout.findViewById(R.id.number);
            translationName = layout.findViewById(R.id.translationName);
            translationInfo = layout.findViewById(R.id.translationInfo);

            tvDownloadAvailable = layout.findViewById(R.id.tvdownloadavaliable);
            tafserDownloadStatus = layout.findViewById(R.id.ivDownload);
            llAvailableDownload = layout.findViewById(R.id.llAvailableDownload);
            clMain = layout.findViewById(R.id.clMain);
            progressdownloading = layout.findViewById(R.id.downloading);

            translationName.setTypeface(typeface);
            translationInfo.setTypeface(typeface);

        }
    }

    /**
     * Masks screenLayout down to its size bits and compares them with LARGE. A normal phone
     * (SIZE_NORMAL, 2) gives false, while large (3) and xlarge (4) give true, and an undefined
     * size (0) counts as not a tablet.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
