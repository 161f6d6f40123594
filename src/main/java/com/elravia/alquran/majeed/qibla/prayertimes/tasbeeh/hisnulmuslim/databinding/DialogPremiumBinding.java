/*
 * Gives typed access to the views of the dialog_premium layout: three ImageViews, four TextViews,
 * a ConstraintLayout and a plain View, all under a RelativeLayout root. An instance comes only
 * from the static methods. inflate builds the layout and passes its root to bind, and bind can
 * also be called on a view tree inflated elsewhere. bind either returns a binding whose public
 * fields are all set, or throws before any object exists, so the fields need no null checks
 * afterwards.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class DialogPremiumBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot(); the same object is also stored in
     * yourDialogRootElement.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final ImageView ivQuran;

    @NonNull
    public final ImageView ivbgMasjid;

    /**
     * bind does not look this up by id; it is the root itself, so this field and getRoot() always
     * refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout yourDialogRootElement;

    @NonNull
    public final ConstraintLayout toplo;

    @NonNull
    public final TextView tvContinueBtn;

    @NonNull
    public final TextView tvPremiumPlan;

    @NonNull
    public final TextView tvPremiumPlanDesc;

    @NonNull
    public final TextView tvRenewalDesc;

    @NonNull
    public final View view1;

    /**
     * Private, so bind is the only caller, and it calls this only after every lookup has found its
     * view.
     */
    private DialogPremiumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCrown,
            @NonNull ImageView ivQuran, @NonNull ImageView ivbgMasjid,
            @NonNull ConstraintLayout toplo, @NonNull TextView tvContinueBtn,
            @NonNull TextView tvPremiumPlan, @NonNull TextView tvPremiumPlanDesc,
            @NonNull TextView tvRenewalDesc, @NonNull View view1,
            @NonNull RelativeLayout yourDialogRootElement) {
        this.rootView = rootView;
        this.ivCrown = ivCrown;
        this.ivQuran = ivQuran;
        this.ivbgMasjid = ivbgMasjid;
        this.yourDialogRootElement = yourDialogRootElement;
        this.toplo = toplo;
        this.tvContinueBtn = tvContinueBtn;
        this.tvPremiumPlan = tvPremiumPlan;
        this.tvPremiumPlanDesc = tvPremiumPlanDesc;
        this.tvRenewalDesc = tvRenewalDesc;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no layout params from a container and stays detached from
     * any view tree.
     */
    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only to build layout params, because attachToRoot is
        // always false here. Attaching happens through the addView call below, so passing true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPremiumBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when the labeled block is left early it still holds the
        // id of the view that was not found.
        int id;
        // A null lookup breaks out of this block to the error path below. Reaching the return
        // inside the block means all nine child views were found.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. If both ivQuran and
            // tvRenewalDesc were absent, id would stay at R.id.ivQuran and only that name would be
            // reported.
            id = R.id.ivCrown;
            ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.ivQuran;
            ImageView ivQuran = ViewBindings.findChildViewById(rootView, id);
            if (ivQuran == null) {
                break missingId;
            }

            id = R.id.ivbgMasjid;
            ImageView ivbgMasjid = ViewBindings.findChildViewById(rootView, id);
            if (ivbgMasjid == null) {
                break missingId;
            }

            id = R.id.toplo;
            ConstraintLayout toplo = ViewBindings.findChildViewById(rootView, id);
            if (toplo == null) {
                break missingId;
            }

            id = R.id.tvContinueBtn;
            TextView tvContinueBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueBtn == null) {
                break missingId;
            }

            id = R.id.tvPremiumPlan;
            TextView tvPremiumPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumPlan == null) {
                break missingId;
            }

            id = R.id.tvPremiumPlanDesc;
            TextView tvPremiumPlanDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumPlanDesc == null) {
                break missingId;
            }

            id = R.id.tvRenewalDesc;
            TextView tvRenewalDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewalDesc == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // This is a cast, not a lookup. A root that is not a RelativeLayout fails here with
            // ClassCastException rather than with the missing-view error.
            RelativeLayout yourDialogRootElement = (RelativeLayout) rootView;

            return new DialogPremiumBinding((RelativeLayout) rootView, ivCrown, ivQuran, ivbgMasjid,
                    toplo, tvContinueBtn, tvPremiumPlan, tvPremiumPlanDesc, tvRenewalDesc, view1,
                    yourDialogRootElement);
        }
        // Reached only through a break. It turns the stored id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
