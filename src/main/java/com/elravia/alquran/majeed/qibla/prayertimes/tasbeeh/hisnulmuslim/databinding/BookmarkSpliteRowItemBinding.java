/*
 * Inflates or wraps the bookmark_splite_row_item layout and exposes its LinearLayout root and the
 * TextView with id tv_separator. Both inflate overloads end in bind. bind returns an instance only
 * when that TextView exists below the root, and throws otherwise.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class BookmarkSpliteRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSeparator;

  private BookmarkSpliteRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSeparator) {
    this.rootView = rootView;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkSpliteRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkSpliteRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so root stays the inflated view; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.bookmark_splite_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkSpliteRowItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_separator;
      // If tv_separator is absent, id keeps R.id.tv_separator, and the message after the block
      // names it.
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BookmarkSpliteRowItemBinding((LinearLayout) rootView, tvSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
