/*
 * View binding for the exit_dialog layout. inflate builds the view tree and hands it to bind,
 * which finds each of the five required child views by id and wraps them with the root in one
 * holder. A missing view stops binding with an exception that names the resource, so this class
 * and the layout must change together.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Holds the views of the exit_dialog layout.
 */
public final class ExitDialogBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a layout with another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView exitNo;

    @NonNull
    public final TextView exitYes;

    @NonNull
    public final TemplateView nativeAd;

    @NonNull
    public final LinearLayout nativeadll;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitNo,
            @NonNull TextView exitYes, @NonNull TemplateView nativeAd, @NonNull LinearLayout nativeadll,
            @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.exitNo = exitNo;
        this.exitYes = exitYes;
        this.nativeAd = nativeAd;
        this.nativeadll = nativeadll;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent still supplies layout params, then adds the
        // view by hand. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the throw below, with id still holding the lookup
        // that failed.
        missingId: {
            id = R.id.exit_no;
            TextView exitNo = ViewBindings.findChildViewById(rootView, id);
            if (exitNo == null) {
                break missingId;
            }
            id = R.id.exit_yes;
            TextView exitYes = ViewBindings.findChildViewById(rootView, id);
            if (exitYes == null) {
                break missingId;
            }
            id = R.id.native_ad;
            TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }
            id = R.id.nativeadll;
            LinearLayout nativeadll = ViewBindings.findChildViewById(rootView, id);
            if (nativeadll == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            // All five views were found, so the root is wrapped together with them.
            return new ExitDialogBinding((ConstraintLayout) rootView, exitNo, exitYes, nativeAd, nativeadll,
                    shimmerViewContainer);
        }
        // The message carries the full resource name of the first missing id, in the form
        // package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
