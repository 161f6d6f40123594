/*
 * Binds the mylayoutsettings1 layout, a LinearLayout root with an ImageView, two TextViews and a
 * nested LinearLayout. Unlike the other bindings, the children are found through framework
 * android.R.id constants, not the app's R.id. The inflate overloads create the view and pass it to
 * bind. bind resolves the four children in order and either returns a complete holder or throws
 * naming the first ID it could not find.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class Mylayoutsettings1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * A nested LinearLayout, found by android.R.id.widget_frame and separate from the LinearLayout
   * root.
   */
  @NonNull
  public final LinearLayout widgetFrame;

  private Mylayoutsettings1Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView summary, @NonNull TextView title, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.icon = icon;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mylayoutsettings1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mylayoutsettings1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent shapes the root's layout params, and the conditional addView performs any
    // attachment, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mylayoutsettings1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mylayoutsettings1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // android.R.id.icon is a platform constant, so the layout XML must declare this view with
      // the android: ID namespace; an app-defined icon ID would not match.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      return new Mylayoutsettings1Binding((LinearLayout) rootView, icon, summary, title,
          widgetFrame);
    }
    // getResourceName on a framework ID yields a name in the android package, so a missing child
    // here is reported as, for example, android:id/summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
