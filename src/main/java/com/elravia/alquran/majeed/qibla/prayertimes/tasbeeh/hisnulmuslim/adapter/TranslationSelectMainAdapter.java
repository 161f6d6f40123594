/*
 * Feeds a dashboard RecyclerView with translation books passed to setTranslationDatainAdapter, and
 * hands a tapped book back to the dashboard activity through translationRcvClickListener. Each
 * bind shows the row's zero-based position and the book's name and info, with text sized by
 * whether the screen counts as large. The label block and the download icon are kept out of view
 * on every row. New lists are taken by reference and followed by a full redraw.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter;

import android.content.Context;
import android.content.res.Configuration;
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
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBookNew;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TranslationSelectMainAdapter extends RecyclerView.Adapter<TranslationSelectMainAdapter.ViewHolder> {

    private MainActivityDashBoard mContext;

    /**
     * Only listToDownload drives the count and binding; this list is stored alongside it.
     */
    List<TranslationBookNew> listAlreadyDownloaded = new ArrayList<>();
    List<TranslationBookNew> listToDownload = new ArrayList<>();

    public TranslationSelectMainAdapter(MainActivityDashBoard context) {
        mContext = context;
    }

    /**
     * Clears the held list before taking the caller's list by reference, then redraws all rows.
     * The later logging reports the sizes now held, which equal the inputs.
     */
    public void setTranslationDatainAdapter(List<TranslationBookNew> listToDownload, List<TranslationBookNew> listOfDownloaded) {

        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder::: listToDownload:: " + listToDownload.size() + " : ");
        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder::: listOfDownloaded:: " + listOfDownloaded.size() + " : ");

        this.listToDownload.clear();
        this.listToDownload = listToDownload;
        this.listAlreadyDownloaded = listOfDownloaded;

        notifyDataSetChanged();

        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder:::af listToDownload:: " + this.listToDownload.size() + " : ");
        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder:::af listOfDownloaded:: " + this.listAlreadyDownloaded.size() + " : ");
    }

    @NonNull
    @Override
    public TranslationSelectMainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.viewtranslationmain, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TranslationSelectMainAdapter.ViewHolder viewHolder, int i) {

        TranslationBookNew translationBook = listToDownload.get(i);
        // Shows the adapter position as given, so the first row reads 0, not 1.
        viewHolder.number.setText(String.valueOf(i));

        Log.e("TAGMainDashAdapTranlate", "onBindViewHolder: " + "else()");
        // Translations download available list
        viewHolder.llAvailableDownload.setVisibility(View.GONE);
        // Every row uses the main block, and the label block that shares the layout ids stays
        // hidden.
        viewHolder.clMain.setVisibility(View.VISIBLE);

        // Name and info come straight from the getters in either locale, and only the text size
        // depends on screen class: 20 and 15 on large screens, 16 and 14 otherwise.
        if (isTablet(mContext)) {

            Log.e("TAGMainDashAdapTranlate", "onBindViewHolder: " + "else() if (isTablet1)");

            if (Locale.getDefault().getDisplayLanguage().equals("العربية")) {

                Log.e("TAGMainDashAdapTranlate", "onBindViewHolder: " + "else() if (isTablet1) if (Locale العربية)");

                viewHolder.translationName.setText(translationBook.getBookName());
                viewHolder.translationInfo.setText(translationBook.getInfo());

            } else {

                Log.e("TAGMainDashAdapTranlate", "onBindViewHolder: " + "else() if (isTablet1) else()");

                viewHolder.translationName.setText(translationBook.getBookName());
                viewHolder.translationInfo.setText(translationBook.getInfo());

            }

            viewHolder.translationName.setTextSize(20);
            viewHolder.translationInfo.setTextSize(15);

        } else {


            Log.e("TAGMainDashAdapTranlate", "onBindViewHolder: " + "else()  else()");

            if (Locale.getDefault().getDisplayLanguage().equals("العربية")) {

                Log.e("TAGMainDashAdapTranlate", "onBindViewHolder: " + "else() else() if (Locale العربية)");

                viewHolder.translationName.setText(translationBook.getBookName());
                viewHolder.translationInfo.setText(translationBook.getInfo());

            } else {

                Log.e("TAGMainDashAdapTranlate", "onBindViewHolder: " + "else() else() else()");

                viewHolder.translationName.setText(translationBook.getBookName());
                viewHolder.translationInfo.setText(translationBook.getInfo());
            }

            viewHolder.translationName.setTextSize(16);
            viewHolder.translationInfo.setTextSize(14);
        }

        // Download status icon is hidden for translations
        viewHolder.tafserDownloadStatus.setVisibility(View.INVISIBLE);

        // The download icon above is made INVISIBLE, not GONE, so its space in the row stays
        // reserved. The click hands over the book captured at bind time, and because the listener
        // is reset on each bind, a recycled holder always hands over its current row's book.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mContext.translationRcvClickListener(translationBook);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Equals the size of the last list passed in; an empty list shows no rows.
        return listToDownload.size();
    }

    /**
     * Looks up every child view once. Unlike the tafseer holder, it sets no typeface, so text
     * keeps the layout's font.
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

        }
    }

    /**
     * Same size check as the tafseer adapter: a masked screenLayout size of LARGE (3) or XLARGE
     * (4) returns true, and NORMAL (2) returns false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
