/*
 * Gives typed access to the dialog_selectzikar layout under a ConstraintLayout root. Its children
 * are a FrameLayout, an ImageView, two LinearLayouts, a RecyclerView and two TextViews, tvYes and
 * tvno. inflate creates the tree and hands its root to bind. bind looks up the seven children by
 * id in a fixed order and builds the binding only when all of them exist; otherwise it throws,
 * naming the first missing id. The root is also exposed as yourDialogRootElement.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class DialogSelectzikarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adviewFram;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on the
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView rcvzikar;

    @NonNull
    public final LinearLayout toplo;

    @NonNull
    public final TextView tvYes;

    @NonNull
    public final TextView tvno;

    /**
     * Filled with the root in bind rather than by lookup, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout yourDialogRootElement;

    private DialogSelectzikarBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adviewFram, @NonNull ImageView backBtn,
            @NonNull LinearLayout linearLayout3, @NonNull RecyclerView rcvzikar,
            @NonNull LinearLayout toplo, @NonNull TextView tvYes, @NonNull TextView tvno,
            @NonNull ConstraintLayout yourDialogRootElement) {
        this.rootView = rootView;
        this.adviewFram = adviewFram;
        this.backBtn = backBtn;
        this.linearLayout3 = linearLayout3;
        this.rcvzikar = rcvzikar;
        this.toplo = toplo;
        this.tvYes = tvYes;
        this.tvno = tvno;
        this.yourDialogRootElement = yourDialogRootElement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectzikarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectzikarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only affects layout params because attachToRoot is false. addView does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_selectzikar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectzikarBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            // The layout id adview_fram maps to the field adviewFram. If both it and tvno were
            // missing, only adview_fram would be reported, since it is checked first.
            id = R.id.adview_fram;
            FrameLayout adviewFram = ViewBindings.findChildViewById(rootView, id);
            if (adviewFram == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.rcvzikar;
            RecyclerView rcvzikar = ViewBindings.findChildViewById(rootView, id);
            if (rcvzikar == null) {
                break missingId;
            }

            id = R.id.toplo;
            LinearLayout toplo = ViewBindings.findChildViewById(rootView, id);
            if (toplo == null) {
                break missingId;
            }

            id = R.id.tvYes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            id = R.id.tvno;
            TextView tvno = ViewBindings.findChildViewById(rootView, id);
            if (tvno == null) {
                break missingId;
            }

            // A cast, so a root that is not a ConstraintLayout raises ClassCastException here
            // instead of the missing-view error.
            ConstraintLayout yourDialogRootElement = (ConstraintLayout) rootView;

            return new DialogSelectzikarBinding((ConstraintLayout) rootView, adviewFram, backBtn,
                    linearLayout3, rcvzikar, toplo, tvYes, tvno, yourDialogRootElement);
        }
        // Error path after any break: the stored id becomes a resource name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
