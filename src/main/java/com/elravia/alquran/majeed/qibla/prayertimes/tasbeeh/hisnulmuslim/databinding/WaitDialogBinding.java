/*
 * Gives typed access to the wait_dialog layout: a ConstraintLayout root holding a TextView and a
 * LottieAnimationView. Both inflate overloads delegate to bind, which checks textView28 and then
 * wait_view_anim, throwing for the first one absent. This means a constructed binding always holds
 * both views.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class WaitDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final LottieAnimationView waitViewAnim;

    private WaitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView28,
            @NonNull LottieAnimationView waitViewAnim) {
        this.rootView = rootView;
        this.textView28 = textView28;
        this.waitViewAnim = waitViewAnim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately by addView, so passing true for attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.wait_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitDialogBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If textView28 is found but wait_view_anim is not, the
        // message names wait_view_anim.
        int id = R.id.textView28;
        TextView textView28 = ViewBindings.findChildViewById(rootView, R.id.textView28);
        if (textView28 != null) {
            id = R.id.wait_view_anim;
            LottieAnimationView waitViewAnim = ViewBindings.findChildViewById(rootView, R.id.wait_view_anim);
            if (waitViewAnim != null) {
                // Throws ClassCastException if the layout root is not a ConstraintLayout.
                return new WaitDialogBinding((ConstraintLayout) rootView, textView28, waitViewAnim);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
