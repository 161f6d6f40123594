/*
 * Gives typed access to the dialog_selectcompass layout under a ConstraintLayout root. Its
 * children are an AppCompatImageButton, five ConstraintLayouts named clqibla1 to clqibla5, a
 * LinearLayout and a TemplateView from Google's native ad templates. inflate creates the tree and
 * passes its root to bind. bind looks up the eight children in a fixed order and returns a binding
 * only when every one is present; otherwise it throws, naming the first id missing. The root is
 * also exposed as yourDialogRootElement.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class DialogSelectcompassBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot() and also stored in yourDialogRootElement.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton backBtn;

    @NonNull
    public final ConstraintLayout clqibla1;

    @NonNull
    public final ConstraintLayout clqibla2;

    @NonNull
    public final ConstraintLayout clqibla3;

    @NonNull
    public final ConstraintLayout clqibla4;

    @NonNull
    public final ConstraintLayout clqibla5;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * The TemplateView only gets a reference here; this class loads or assigns no ad content.
     */
    @NonNull
    public final TemplateView nativeAd;

    /**
     * Set from the root in bind, never looked up, so it and getRoot() are the same object.
     */
    @NonNull
    public final ConstraintLayout yourDialogRootElement;

    private DialogSelectcompassBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton backBtn, @NonNull ConstraintLayout clqibla1,
            @NonNull ConstraintLayout clqibla2, @NonNull ConstraintLayout clqibla3,
            @NonNull ConstraintLayout clqibla4, @NonNull ConstraintLayout clqibla5,
            @NonNull LinearLayout linearLayout3, @NonNull TemplateView nativeAd,
            @NonNull ConstraintLayout yourDialogRootElement) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.clqibla1 = clqibla1;
        this.clqibla2 = clqibla2;
        this.clqibla3 = clqibla3;
        this.clqibla4 = clqibla4;
        this.clqibla5 = clqibla5;
        this.linearLayout3 = linearLayout3;
        this.nativeAd = nativeAd;
        this.yourDialogRootElement = yourDialogRootElement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectcompassBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached, without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectcompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The explicit addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_selectcompass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectcompassBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the id of a missing view survives the break.
        int id;
        missingId: {
            id = R.id.backBtn;
            AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // The five clqibla containers are checked one after another. If clqibla3 and clqibla5
            // were both absent, only clqibla3 would be reported, because the first null ends the
            // search.
            id = R.id.clqibla1;
            ConstraintLayout clqibla1 = ViewBindings.findChildViewById(rootView, id);
            if (clqibla1 == null) {
                break missingId;
            }

            id = R.id.clqibla2;
            ConstraintLayout clqibla2 = ViewBindings.findChildViewById(rootView, id);
            if (clqibla2 == null) {
                break missingId;
            }

            id = R.id.clqibla3;
            ConstraintLayout clqibla3 = ViewBindings.findChildViewById(rootView, id);
            if (clqibla3 == null) {
                break missingId;
            }

            id = R.id.clqibla4;
            ConstraintLayout clqibla4 = ViewBindings.findChildViewById(rootView, id);
            if (clqibla4 == null) {
                break missingId;
            }

            id = R.id.clqibla5;
            ConstraintLayout clqibla5 = ViewBindings.findChildViewById(rootView, id);
            if (clqibla5 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // The layout id native_ad maps to the field nativeAd; the R.id reference is what must
            // match the layout.
            id = R.id.native_ad;
            TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            // Cast, not a lookup: a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout yourDialogRootElement = (ConstraintLayout) rootView;

            return new DialogSelectcompassBinding((ConstraintLayout) rootView, backBtn, clqibla1,
                    clqibla2, clqibla3, clqibla4, clqibla5, linearLayout3, nativeAd,
                    yourDialogRootElement);
        }
        // Reached only after a break; resolves the stored id to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
