/*
 * Binds the main dashboard layout, whose root is a DrawerLayout holding two included sub-layouts.
 * bind finds each include by id and wraps it in that layout's own binding class,
 * DrawerLayoutBinding or ContentMainBinding. Callers then reach the nested views through the
 * drawerLayout and includeId fields. The inflate overloads load R.layout.activity_main_dash_board
 * and delegate to bind.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivityMainDashBoardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayoutBinding drawerLayout;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for it by id.
   */
  @NonNull
  public final DrawerLayout drawerLayoutId;

  @NonNull
  public final ContentMainBinding includeId;

  private ActivityMainDashBoardBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayoutBinding drawerLayout, @NonNull DrawerLayout drawerLayoutId,
      @NonNull ContentMainBinding includeId) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerLayoutId = drawerLayoutId;
    this.includeId = includeId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached with addView so that bind receives the layout's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is drawer_layout, then include_id, and each nested binding is built as soon as
   * its view is found.
   */
  @NonNull
  public static ActivityMainDashBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      // Only the include's outer view is null-checked here; the views inside it are resolved by
      // DrawerLayoutBinding.bind.
      DrawerLayoutBinding binding_drawerLayout = DrawerLayoutBinding.bind(drawerLayout);

      DrawerLayout drawerLayoutId = (DrawerLayout) rootView;

      id = R.id.include_id;
      View includeId = ViewBindings.findChildViewById(rootView, id);
      if (includeId == null) {
        break missingId;
      }
      ContentMainBinding binding_includeId = ContentMainBinding.bind(includeId);

      return new ActivityMainDashBoardBinding((DrawerLayout) rootView, binding_drawerLayout, drawerLayoutId,
          binding_includeId);
    }
    // Reached only when an include is missing, with id holding R.id.drawer_layout or
    // R.id.include_id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
