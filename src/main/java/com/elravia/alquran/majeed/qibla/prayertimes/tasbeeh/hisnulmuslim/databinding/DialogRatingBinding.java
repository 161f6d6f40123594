/*
 * Gives typed access to the views of the dialog_rating layout: a closing ImageView, a Lottie
 * animation view, a ScaleRatingBar, a submit Button, and a title and description TextView, all
 * under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind checks
 * the six children one by one and either returns a fully populated binding or throws, naming the
 * first child that was missing.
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

public final class DialogRatingBinding implements ViewBinding {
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

    /**
     * Private; the only call is at the end of bind, after every argument has been found.
     */
    private DialogRatingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exitRateUs,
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

    /**
     * Passes a null parent and false, so no layout params come from a container and the root is
     * left detached.
     */
    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching goes through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRatingBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so its value at a break identifies the view that was not
        // found.
        int id;
        missingId: {
            // Field names differ from the layout ids: exit_rateUs maps to exitRateUs and
            // rating_bar maps to ratingBar. Renaming an id in the layout means changing the R.id
            // reference here, not the field.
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

            // The cast requires the layout's root to be a RelativeLayout; otherwise
            // ClassCastException is thrown here instead of the missing-view error.
            return new DialogRatingBinding((RelativeLayout) rootView, exitRateUs, lottie, ratingBar,
                    submit, tvrateusdesc, tvrateustitle);
        }
        // Runs only after a break and reports the missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
