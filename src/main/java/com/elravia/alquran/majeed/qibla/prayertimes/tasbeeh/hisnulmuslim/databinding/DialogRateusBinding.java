/*
 * Gives typed access to the views of the dialog_rateus layout under a ConstraintLayout root. The
 * child views are a Lottie animation view, a ScaleRatingBar, a RelativeLayout, two ImageViews, two
 * TextViews, and two submit controls: one a TextView, the other a Button. inflate creates the view
 * tree and hands its root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all nine are present; otherwise it throws, naming the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogRateusBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot(). It has no separate named field, unlike main,
     * which is a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCacncel;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final Button btnSubmit2;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final ImageView ratingFace;

    @NonNull
    public final ScaleRatingBar simpleRatingBar;

    @NonNull
    public final TextView tvratingdesc;

    @NonNull
    public final TextView tvratingheading;

    /**
     * Only bind constructs instances, and only with views it has already checked for null.
     */
    private DialogRateusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCacncel,
            @NonNull TextView btnSubmit, @NonNull Button btnSubmit2,
            @NonNull LottieAnimationView lottie, @NonNull RelativeLayout main,
            @NonNull ImageView ratingFace, @NonNull ScaleRatingBar simpleRatingBar,
            @NonNull TextView tvratingdesc, @NonNull TextView tvratingheading) {
        this.rootView = rootView;
        this.btnCacncel = btnCacncel;
        this.btnSubmit = btnSubmit;
        this.btnSubmit2 = btnSubmit2;
        this.lottie = lottie;
        this.main = main;
        this.ratingFace = ratingFace;
        this.simpleRatingBar = simpleRatingBar;
        this.tvratingdesc = tvratingdesc;
        this.tvratingheading = tvratingheading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the returned root is detached.
     */
    @NonNull
    public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params. Attaching is
        // done by the explicit addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_rateus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateusBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was missing.
        int id;
        missingId: {
            // Order matters for the error only: if both lottie and tvratingheading were missing,
            // the message would name lottie, because the search stops at the first null.
            id = R.id.btnCacncel;
            ImageView btnCacncel = ViewBindings.findChildViewById(rootView, id);
            if (btnCacncel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnSubmit2;
            Button btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit2 == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.main;
            // This RelativeLayout is a descendant found by id, not the root. The root is a
            // ConstraintLayout and is reached through getRoot().
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.ratingFace;
            ImageView ratingFace = ViewBindings.findChildViewById(rootView, id);
            if (ratingFace == null) {
                break missingId;
            }

            id = R.id.simpleRatingBar;
            ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleRatingBar == null) {
                break missingId;
            }

            id = R.id.tvratingdesc;
            TextView tvratingdesc = ViewBindings.findChildViewById(rootView, id);
            if (tvratingdesc == null) {
                break missingId;
            }

            id = R.id.tvratingheading;
            TextView tvratingheading = ViewBindings.findChildViewById(rootView, id);
            if (tvratingheading == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new DialogRateusBinding((ConstraintLayout) rootView, btnCacncel, btnSubmit,
                    btnSubmit2, lottie, main, ratingFace, simpleRatingBar, tvratingdesc,
                    tvratingheading);
        }
        // Error path after any break: the numeric id is resolved to its resource name and thrown
        // inside a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
