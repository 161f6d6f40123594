/*
 * Binds the three views of the activity_splashscreen_main layout, a Lottie animation view, an
 * image view and a text view, to typed fields. The inflate methods create the layout and pass its
 * root to bind. bind finds each view among the root's children in order and throws, naming the ID,
 * at the first one missing.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivitySplashscreenMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView splashViewAnim;

    @NonNull
    public final AppCompatTextView tvAdDesc;

    private ActivitySplashscreenMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView splashViewAnim,
            @NonNull AppCompatTextView tvAdDesc) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.splashViewAnim = splashViewAnim;
        this.tvAdDesc = tvAdDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashscreenMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashscreenMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root. A parent, if given,
        // only supplies layout parameters, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splashscreen_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashscreenMainBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // Leaving this block by break means a lookup failed and id holds that ID. The return
        // inside runs only after all three views are found.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.splash_view_anim;
            AppCompatImageView splashViewAnim = ViewBindings.findChildViewById(rootView, id);
            if (splashViewAnim == null) {
                break missingId;
            }

            id = R.id.tvAdDesc;
            AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAdDesc == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a missing view is reported
            // before a root that is not a ConstraintLayout could cause a ClassCastException.
            return new ActivitySplashscreenMainBinding((ConstraintLayout) rootView, animationView,
                    splashViewAnim, tvAdDesc);
        }
        // For example, a layout lacking the tvAdDesc view fails here with a resource name ending
        // in id/tvAdDesc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
