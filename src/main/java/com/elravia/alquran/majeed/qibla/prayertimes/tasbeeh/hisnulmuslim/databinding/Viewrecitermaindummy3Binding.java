/*
 * Gives typed access to the views of the viewrecitermaindummy3 layout: a ConstraintLayout root
 * plus eight children found by id. Callers either inflate through one of the two inflate
 * overloads, both of which delegate to bind, or pass an existing view to bind directly. bind
 * checks the children one at a time in declaration order and throws on the first one absent,
 * naming it. Only a complete set of views reaches the private constructor, so every public field
 * of a built instance is non-null.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class Viewrecitermaindummy3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ProgressBar downloading;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivTafseer;

    @NonNull
    public final LinearLayout llAvailableDownload;

    /**
     * Returned by getRoot. It holds the same reference as rootL, because bind passes the one root
     * view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled by casting the root in bind rather than by an id lookup, so it is identical to
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout rootL;

    @NonNull
    public final TextView translationInfo;

    @NonNull
    public final TextView translationName;

    @NonNull
    public final TextView tvdownloadavaliable;

    private Viewrecitermaindummy3Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
            @NonNull ProgressBar downloading, @NonNull ImageView ivDownload, @NonNull ImageView ivTafseer,
            @NonNull LinearLayout llAvailableDownload, @NonNull ConstraintLayout rootL,
            @NonNull TextView translationInfo, @NonNull TextView translationName,
            @NonNull TextView tvdownloadavaliable) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.downloading = downloading;
        this.ivDownload = ivDownload;
        this.ivTafseer = ivTafseer;
        this.llAvailableDownload = llAvailableDownload;
        this.rootL = rootL;
        this.translationInfo = translationInfo;
        this.translationName = translationName;
        this.tvdownloadavaliable = tvdownloadavaliable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Viewrecitermaindummy3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Viewrecitermaindummy3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, because the third argument is false. Attaching, when asked
        // for, happens in the addView call that follows, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.viewrecitermaindummy3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Viewrecitermaindummy3Binding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so the exception below always reports the lookup
        // that failed. If the first five lookups succeed and translationInfo is absent, id holds
        // R.id.translationInfo when the throw runs.
        int id = R.id.clMain;
        ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, R.id.clMain);
        if (clMain != null) {
            id = R.id.downloading;
            ProgressBar downloading = ViewBindings.findChildViewById(rootView, R.id.downloading);
            if (downloading != null) {
                id = R.id.ivDownload;
                ImageView ivDownload = ViewBindings.findChildViewById(rootView, R.id.ivDownload);
                if (ivDownload != null) {
                    id = R.id.ivTafseer;
                    ImageView ivTafseer = ViewBindings.findChildViewById(rootView, R.id.ivTafseer);
                    if (ivTafseer != null) {
                        id = R.id.llAvailableDownload;
                        LinearLayout llAvailableDownload = ViewBindings.findChildViewById(rootView, R.id.llAvailableDownload);
                        if (llAvailableDownload != null) {
                            // The root needs no lookup, so rootL cannot fail the way the others
                            // can. This cast, like the one passed to the constructor, fails with
                            // ClassCastException on a root that is not a ConstraintLayout.
                            ConstraintLayout rootL = (ConstraintLayout) rootView;
                            id = R.id.translationInfo;
                            TextView translationInfo = ViewBindings.findChildViewById(rootView, R.id.translationInfo);
                            if (translationInfo != null) {
                                id = R.id.translationName;
                                TextView translationName = ViewBindings.findChildViewById(rootView, R.id.translationName);
                                if (translationName != null) {
                                    id = R.id.tvdownloadavaliable;
                                    TextView tvdownloadavaliable = ViewBindings.findChildViewById(rootView, R.id.tvdownloadavaliable);
                                    if (tvdownloadavaliable != null) {
                                        return new Viewrecitermaindummy3Binding((ConstraintLayout) rootView, clMain, downloading,
                                                ivDownload, ivTafseer, llAvailableDownload, rootL, translationInfo,
                                                translationName, tvdownloadavaliable);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null. The resource name of the id that failed is
        // added to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
