/*
 * Binds the activity_search layout, a RelativeLayout root, to six child views held in public final
 * fields, among them an AppBarLayout, a ListView, a ProgressBar and a Toolbar. inflate creates the
 * tree unattached and forwards its root to bind, which finds each view in a fixed order and builds
 * the binding only when all six exist; otherwise it throws, naming the first missing id.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView listView3;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and reached only from bind after all lookups succeed, so every field is non-null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView empty, @NonNull ListView listView3, @NonNull ProgressBar progressBar3,
      @NonNull TextView textView13, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.empty = empty;
    this.listView3 = listView3;
    this.progressBar3 = progressBar3;
    this.textView13 = textView13;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; the
    // parent only contributes layout parameters, and a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // R.id.appbar is an AppBarLayout here; the generic lookup is cast at this assignment, so a
      // view of another class under this id throws ClassCastException rather than being reported
      // missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listView3;
      ListView listView3 = ViewBindings.findChildViewById(rootView, id);
      if (listView3 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all six were found; the root itself must be a RelativeLayout or this
      // cast throws.
      return new ActivitySearchBinding((RelativeLayout) rootView, appbar, empty, listView3,
          progressBar3, textView13, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
