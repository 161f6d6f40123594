/*
 * Binds the onboarding layout by inflating R.layout.fragment_onboarding and looking up four child
 * views by id, in the same way the other bindings do. If any of the four is missing, bind throws,
 * so the object exists only when all four views are present.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAyatoftheday;

  @NonNull
  public final TextView howToTitle;

  @NonNull
  public final AppCompatImageView ivSlides;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  /**
   * This constructor is private and is reached only from bind, after all four views have been
   * found.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAyatoftheday, @NonNull TextView howToTitle,
      @NonNull AppCompatImageView ivSlides,
      @NonNull AppCompatTextView textOnboardingDescription) {
    this.rootView = rootView;
    this.clAyatoftheday = clAyatoftheday;
    this.howToTitle = howToTitle;
    this.ivSlides = ivSlides;
    this.textOnboardingDescription = textOnboardingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. The root is added below
    // only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clAyatoftheday;
      ConstraintLayout clAyatoftheday = ViewBindings.findChildViewById(rootView, id);
      if (clAyatoftheday == null) {
        break missingId;
      }

      id = R.id.howToTitle;
      TextView howToTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToTitle == null) {
        break missingId;
      }

      id = R.id.ivSlides;
      AppCompatImageView ivSlides = ViewBindings.findChildViewById(rootView, id);
      if (ivSlides == null) {
        break missingId;
      }

      // The id text_onboarding_description maps to the field textOnboardingDescription. An error
      // for this view names the id.
      id = R.id.text_onboarding_description;
      AppCompatTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. A root of any other class throws ClassCastException
      // here, after all four lookups have passed.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, clAyatoftheday, howToTitle,
          ivSlides, textOnboardingDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
