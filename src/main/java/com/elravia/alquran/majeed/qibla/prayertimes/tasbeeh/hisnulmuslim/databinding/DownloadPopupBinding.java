/*
 * Binds the download_popup layout: a LinearLayout root holding a cancel button, a progress bar and
 * two text views. The inflate overloads load the layout and hand it to bind, which finds each
 * child by id in a fixed order and stops at the first one missing with a NullPointerException
 * naming it. Callers then use the public final fields, which the private constructor sets once, so
 * only bind can create an instance.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class DownloadPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bCancelDownload;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvDownloadInfo;

  private DownloadPopupBinding(@NonNull LinearLayout rootView, @NonNull Button bCancelDownload,
      @NonNull ProgressBar pbDownload, @NonNull TextView textView9,
      @NonNull TextView tvDownloadInfo) {
    this.rootView = rootView;
    this.bCancelDownload = bCancelDownload;
    this.pbDownload = pbDownload;
    this.textView9 = textView9;
    this.tvDownloadInfo = tvDownloadInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the popup's root rather than the parent; addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.download_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.b_cancel_download;
      Button bCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (bCancelDownload == null) {
        // Leaving the block keeps id at R.id.b_cancel_download, so the code after the block
        // reports that id.
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_download_info;
      TextView tvDownloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInfo == null) {
        break missingId;
      }

      // This is reached only when all four lookups found a view. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new DownloadPopupBinding((LinearLayout) rootView, bCancelDownload, pbDownload,
          textView9, tvDownloadInfo);
    }
    // Runs only on failure. getResourceName turns the numeric id into a full "package:id/entry"
    // name, for example ending in "id/pb_download" when the progress bar is the first lookup to
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
