/*
 * Holds typed references to the views of the rating dialog layout, so callers get each child
 * without looking it up again. Both inflate overloads build the layout and hand its root to bind.
 * bind finds all six required children by ID and builds the binding only if every one is present;
 * otherwise it throws, naming the first missing ID. getRoot returns the root layout.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RatingDialougBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView exitRateUs;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView tvrateusdesc;
    @NonNull
    public final TextView tvrateustitle;

    private RatingDialougBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exitRateUs,
                                 @NonNull LottieAnimationView lottie, @NonNull ScaleRatingBar ratingBar,
                                 @NonNull Button submit, @NonNull TextView tvrateusdesc,
                                 @NonNull TextView tvrateustitle) {
        this.rootView = rootView;
        this.exitRateUs = exitRateUs;
        this.lottie = lottie;
        this.ratingBar = ratingBar;
        this.submit = submit;
        this.tvrateusdesc = tvrateusdesc;
        this.tvrateustitle = tvrateustitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingDialougBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached; the caller must add the root to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingDialougBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root rather than the parent,
        // which bind needs; the root is then added by hand. If attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.rating_dialoug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingDialougBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Success returns from inside this block, so the code after it runs only when a lookup
        // fails. For example, if exit_rateUs and lottie are found but rating_bar is missing, the
        // block exits with id equal to R.id.rating_bar.
        missingId: {
            id = R.id.exit_rateUs;
            ImageView exitRateUs = ViewBindings.findChildViewById(rootView, id);
            if (exitRateUs == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tvrateusdesc;
            TextView tvrateusdesc = ViewBindings.findChildViewById(rootView, id);
            if (tvrateusdesc == null) {
                break missingId;
            }

            id = R.id.tvrateustitle;
            TextView tvrateustitle = ViewBindings.findChildViewById(rootView, id);
            if (tvrateustitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after every
            // child was found.
            return new RatingDialougBinding((RelativeLayout) rootView, exitRateUs, lottie, ratingBar, submit,
                    tvrateusdesc, tvrateustitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
