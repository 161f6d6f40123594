/*
 * Binds the activity_quran_page_read layout: a RelativeLayout root plus twenty-four views found
 * below it by id, kept in public final fields, among them a Toolbar, a ViewPager, two Spinners and
 * seven ImageButtons. inflate builds the tree and hands its root to bind; bind checks each view in
 * a fixed order and only then calls the private constructor. One field, mainContent, is not looked
 * up at all but is the root itself, so it and getRoot return the same object. Any missing view
 * makes bind throw, so a returned binding has no null field.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivityQuranPageReadBinding implements ViewBinding {
  /**
   * The layout root as passed to bind; mainContent holds this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton before;

  @NonNull
  public final ImageButton canceldownload;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final RelativeLayout footerbar;

  @NonNull
  public final LinearLayout footerdownload;

  @NonNull
  public final LinearLayout footerplayer;

  @NonNull
  public final ImageButton forward;

  /**
   * Not a child view: bind assigns the root here, so any change made through mainContent also
   * affects what getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final LinearLayout normalfooter;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final ImageButton pausePlay;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageButton repeat;

  @NonNull
  public final Spinner selectReader;

  @NonNull
  public final TextView soraInfo;

  @NonNull
  public final TextView soraTitle;

  @NonNull
  public final ImageButton stop;

  @NonNull
  public final Spinner tafaseer;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind once all twenty-four lookups have succeeded. It stores
   * twenty-six references, two of which, rootView and mainContent, are the same view.
   */
  private ActivityQuranPageReadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull ImageView back, @NonNull ImageButton before,
      @NonNull ImageButton canceldownload, @NonNull ViewPager container,
      @NonNull ProgressBar downloadProgress, @NonNull RelativeLayout footerbar,
      @NonNull LinearLayout footerdownload, @NonNull LinearLayout footerplayer,
      @NonNull ImageButton forward, @NonNull RelativeLayout mainContent,
      @NonNull LinearLayout normalfooter, @NonNull TextView pageNumber,
      @NonNull ImageButton pausePlay, @NonNull ImageButton play,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageButton repeat,
      @NonNull Spinner selectReader, @NonNull TextView soraInfo, @NonNull TextView soraTitle,
      @NonNull ImageButton stop, @NonNull Spinner tafaseer, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.before = before;
    this.canceldownload = canceldownload;
    this.container = container;
    this.downloadProgress = downloadProgress;
    this.footerbar = footerbar;
    this.footerdownload = footerdownload;
    this.footerplayer = footerplayer;
    this.forward = forward;
    this.mainContent = mainContent;
    this.normalfooter = normalfooter;
    this.pageNumber = pageNumber;
    this.pausePlay = pausePlay;
    this.play = play;
    this.relativeLayout = relativeLayout;
    this.repeat = repeat;
    this.selectReader = selectReader;
    this.soraInfo = soraInfo;
    this.soraTitle = soraTitle;
    this.stop = stop;
    this.tafaseer = tafaseer;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.toolbar = toolbar;
  }

  /**
   * Covariant return of the RelativeLayout root required by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranPageReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root element's layout_ attributes are not applied as layout parameters during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranPageReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is this layout's root, which bind
    // requires; the parent only supplies layout parameters. Attaching with true would make inflate
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_quran_page_read, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in turn and either returns a complete binding or
   * throws a NullPointerException carrying the resource name of the first id that was not found.
   */
  @NonNull
  public static ActivityQuranPageReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The sequence of these blocks sets which id is reported: if appbar and back exist but
      // before does not, the block is left with id set to R.id.before and nothing after it is
      // searched.
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.before;
      ImageButton before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = R.id.canceldownload;
      ImageButton canceldownload = ViewBindings.findChildViewById(rootView, id);
      if (canceldownload == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.footerbar;
      RelativeLayout footerbar = ViewBindings.findChildViewById(rootView, id);
      if (footerbar == null) {
        break missingId;
      }

      id = R.id.footerdownload;
      LinearLayout footerdownload = ViewBindings.findChildViewById(rootView, id);
      if (footerdownload == null) {
        break missingId;
      }

      id = R.id.footerplayer;
      LinearLayout footerplayer = ViewBindings.findChildViewById(rootView, id);
      if (footerplayer == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageButton forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      // No lookup and no check here: the root is cast directly, because findChildViewById searches
      // only beneath the root and would not return the root itself. Because this cast comes before
      // the remaining lookups, a root that is not a RelativeLayout fails here with
      // ClassCastException rather than after all checks.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.normalfooter;
      LinearLayout normalfooter = ViewBindings.findChildViewById(rootView, id);
      if (normalfooter == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      // The layout id is pause_play, bound to the field pausePlay; the error message would show
      // pause_play.
      id = R.id.pause_play;
      ImageButton pausePlay = ViewBindings.findChildViewById(rootView, id);
      if (pausePlay == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // A separate child RelativeLayout found by id, distinct from both the root and mainContent,
      // since the lookup only searches beneath the root.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageButton repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.selectReader;
      Spinner selectReader = ViewBindings.findChildViewById(rootView, id);
      if (selectReader == null) {
        break missingId;
      }

      id = R.id.soraInfo;
      TextView soraInfo = ViewBindings.findChildViewById(rootView, id);
      if (soraInfo == null) {
        break missingId;
      }

      id = R.id.soraTitle;
      TextView soraTitle = ViewBindings.findChildViewById(rootView, id);
      if (soraTitle == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageButton stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.tafaseer;
      Spinner tafaseer = ViewBindings.findChildViewById(rootView, id);
      if (tafaseer == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AppCompat widget; a view with this id of another class fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast once more for the root field,
      // the same object already in mainContent.
      return new ActivityQuranPageReadBinding((RelativeLayout) rootView, appbar, back, before,
          canceldownload, container, downloadProgress, footerbar, footerdownload, footerplayer,
          forward, mainContent, normalfooter, pageNumber, pausePlay, play, relativeLayout, repeat,
          selectReader, soraInfo, soraTitle, stop, tafaseer, textView14, textView15, toolbar);
    }
    // Reached only through a break, so id names the view that was not found; getResourceName
    // expands it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
