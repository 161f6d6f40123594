/*
 * Binds the views of the activity_tafseer layout, whose root is a RelativeLayout, to typed fields:
 * an image view, a list view, a text view, a spinner and an AppCompat toolbar. The inflate methods
 * create the layout and pass its root to bind. bind finds the five views among the root's children
 * and builds the object only if none is missing; otherwise it throws, naming the first missing ID.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivityTafseerBinding implements ViewBinding {
    /**
     * Root of the layout, typed as RelativeLayout so callers of getRoot need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ListView listView2;

    @NonNull
    public final TextView soraInfo;

    @NonNull
    public final Spinner soraTitle;

    @NonNull
    public final Toolbar toolbar;

    private ActivityTafseerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ListView listView2, @NonNull TextView soraInfo, @NonNull Spinner soraTitle,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.listView2 = listView2;
        this.soraInfo = soraInfo;
        this.soraTitle = soraTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTafseerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTafseerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step, so bind gets the inflated root rather than the
        // parent. A parent, when given, only lends layout parameters, and it must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tafseer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTafseerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // A null from any lookup breaks out with id still naming the view that was searched for,
        // so the return is reached only when all five views were found.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.listView2;
            ListView listView2 = ViewBindings.findChildViewById(rootView, id);
            if (listView2 == null) {
                break missingId;
            }

            id = R.id.soraInfo;
            TextView soraInfo = ViewBindings.findChildViewById(rootView, id);
            if (soraInfo == null) {
                break missingId;
            }

            id = R.id.soraTitle;
            Spinner soraTitle = ViewBindings.findChildViewById(rootView, id);
            if (soraTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups. A missing view is
            // therefore reported first, and only then would a root of another type throw
            // ClassCastException.
            return new ActivityTafseerBinding((RelativeLayout) rootView, back, listView2, soraInfo,
                    soraTitle, toolbar);
        }
        // For example, a layout without the soraTitle spinner fails with a resource name ending in
        // id/soraTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
