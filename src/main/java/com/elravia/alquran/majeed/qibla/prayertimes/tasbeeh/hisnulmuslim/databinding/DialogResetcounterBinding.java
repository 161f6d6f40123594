/*
 * Gives typed access to the dialog_resetcounter layout: a RelativeLayout root holding a
 * LinearLayout and two TextViews, tvYes and tvno. inflate creates the tree and calls bind, which
 * finds the three children by id or throws with the name of the first one missing.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class DialogResetcounterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout toplo;

    @NonNull
    public final TextView tvYes;

    @NonNull
    public final TextView tvno;

    /**
     * Not looked up; bind fills it with the root itself, so it is the same object as getRoot().
     */
    @NonNull
    public final RelativeLayout yourDialogRootElement;

    private DialogResetcounterBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout toplo, @NonNull TextView tvYes, @NonNull TextView tvno,
            @NonNull RelativeLayout yourDialogRootElement) {
        this.rootView = rootView;
        this.toplo = toplo;
        this.tvYes = tvYes;
        this.tvno = tvno;
        this.yourDialogRootElement = yourDialogRootElement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResetcounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView only when asked to, which requires a non-null
     * parent in that case.
     */
    @NonNull
    public static DialogResetcounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_resetcounter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResetcounterBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id, so a break leaves the missing view's id here.
        int id;
        missingId: {
            // The three lookups run in order and the first null stops the search. With both toplo
            // and tvno missing, only toplo is reported.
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

            // A cast rather than a lookup, so a root of another type fails with
            // ClassCastException.
            RelativeLayout yourDialogRootElement = (RelativeLayout) rootView;

            return new DialogResetcounterBinding((RelativeLayout) rootView, toplo, tvYes, tvno,
                    yourDialogRootElement);
        }
        // Error path: reports the stored id by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
