/*
 * Binds the five child views of the activity_splashsecond layout to typed fields: a Lottie
 * animation view, a check box and three text views. inflate creates the layout and hands its root
 * to bind. bind looks the views up in a fixed order and builds the object only when all five are
 * found; otherwise it throws with the name of the first missing ID.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivitySplashsecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Capitalized like its view ID R.id.StartButton, while the constructor parameter that fills it
     * is the lower-case startButton.
     */
    @NonNull
    public final AppCompatTextView StartButton;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView appCompatTextView5;

    @NonNull
    public final CheckBox poloicyCb;

    @NonNull
    public final AppCompatTextView ppoloicy;

    /**
     * Called only from bind, once every view is non-null. Swapping any two of the three
     * AppCompatTextView parameters would still compile but store the wrong view in a field.
     */
    private ActivitySplashsecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView startButton, @NonNull LottieAnimationView animationView,
            @NonNull AppCompatTextView appCompatTextView5, @NonNull CheckBox poloicyCb,
            @NonNull AppCompatTextView ppoloicy) {
        this.rootView = rootView;
        this.StartButton = startButton;
        this.animationView = animationView;
        this.appCompatTextView5 = appCompatTextView5;
        this.poloicyCb = poloicyCb;
        this.ppoloicy = ppoloicy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashsecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashsecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the layout, so bind is given the layout root and not the
        // parent. Attaching, when asked for, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splashsecond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashsecondBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block with id set to the missing ID, so
        // falling through to the return means all five views exist.
        missingId: {
            id = R.id.StartButton;
            AppCompatTextView StartButton = ViewBindings.findChildViewById(rootView, id);
            if (StartButton == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView5;
            AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView5 == null) {
                break missingId;
            }

            id = R.id.poloicyCb;
            CheckBox poloicyCb = ViewBindings.findChildViewById(rootView, id);
            if (poloicyCb == null) {
                break missingId;
            }

            id = R.id.ppoloicy;
            AppCompatTextView ppoloicy = ViewBindings.findChildViewById(rootView, id);
            if (ppoloicy == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so a missing view is always reported before a
            // root of another type raises ClassCastException.
            return new ActivitySplashsecondBinding((ConstraintLayout) rootView, StartButton, animationView,
                    appCompatTextView5, poloicyCb, ppoloicy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
