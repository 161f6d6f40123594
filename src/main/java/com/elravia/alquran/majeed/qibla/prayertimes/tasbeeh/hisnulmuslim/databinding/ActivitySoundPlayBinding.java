/*
 * Gives typed, final access to the views of the activity_sound_play layout. The inflate methods
 * build the layout from XML and then call bind on the new root, and bind can also be used alone on
 * a root inflated elsewhere. Fourteen child views are looked up one by one in a fixed order. The
 * object is created only after all of them are found; otherwise the first missing one is reported
 * by ID in an exception. The root layout is cast to ConstraintLayout and stored twice, as rootView
 * and as llc.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

/**
 * Only a private constructor exists, so bind is the single source of instances, and the final
 * fields keep the same views for the object's whole life.
 */
public final class ActivitySoundPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ConstraintLayout clNativeAd;

    @NonNull
    public final ImageView ivPP;

    @NonNull
    public final ImageView ivolplus;

    @NonNull
    public final ImageView ivvolminus;

    /**
     * Looked up under the platform's android.R.id.list rather than an ID from the app's R class.
     * The layout has to declare this RecyclerView with that ID for binding to succeed.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llayout;

    /**
     * Set from the root by a cast, not by a child lookup, so it holds the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout llc;

    @NonNull
    public final NestedScrollView mainContent;

    @NonNull
    public final TemplateView nativeAd;

    @NonNull
    public final SwitchCompat sCheck;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final LinearLayout topBar;

    /**
     * bind passes every view here after its null check. Keep the parameter order in step with that
     * call, because neighbouring parameters of the same type would swap without a compile error.
     */
    private ActivitySoundPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
            @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clNativeAd, @NonNull ImageView ivPP,
            @NonNull ImageView ivolplus, @NonNull ImageView ivvolminus, @NonNull RecyclerView list,
            @NonNull LinearLayout ll, @NonNull LinearLayout llayout, @NonNull ConstraintLayout llc,
            @NonNull NestedScrollView mainContent, @NonNull TemplateView nativeAd, @NonNull SwitchCompat sCheck,
            @NonNull SeekBar seekBar, @NonNull LinearLayout topBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bannerContainer = bannerContainer;
        this.clNativeAd = clNativeAd;
        this.ivPP = ivPP;
        this.ivolplus = ivolplus;
        this.ivvolminus = ivvolminus;
        this.list = list;
        this.ll = ll;
        this.llayout = llayout;
        this.llc = llc;
        this.mainContent = mainContent;
        this.nativeAd = nativeAd;
        this.sCheck = sCheck;
        this.seekBar = seekBar;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySoundPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySoundPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false: a non-null parent only provides layout parameters, and
        // attaching happens in the next step. This way bind gets the inflated root itself, not the
        // parent that the inflater returns when it attaches.
        View root = inflater.inflate(R.layout.activity_sound_play, parent, false);
        // parent has to be non-null whenever attachToParent is true, because addView is then
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySoundPlayBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // Any lookup that returns null breaks out of this labeled block, leaving id set to the ID
        // that was searched for. The return inside is reached only when no lookup failed.
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.clNativeAd;
            ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (clNativeAd == null) {
                break missingId;
            }

            id = R.id.ivPP;
            ImageView ivPP = ViewBindings.findChildViewById(rootView, id);
            if (ivPP == null) {
                break missingId;
            }

            id = R.id.ivolplus;
            ImageView ivolplus = ViewBindings.findChildViewById(rootView, id);
            if (ivolplus == null) {
                break missingId;
            }

            id = R.id.ivvolminus;
            ImageView ivvolminus = ViewBindings.findChildViewById(rootView, id);
            if (ivvolminus == null) {
                break missingId;
            }

            id = android.R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llayout;
            LinearLayout llayout = ViewBindings.findChildViewById(rootView, id);
            if (llayout == null) {
                break missingId;
            }

            // The lookups search children, not the root, so the root is cast directly. If it is
            // not a ConstraintLayout, a ClassCastException is thrown here once the first nine
            // lookups have passed.
            ConstraintLayout llc = (ConstraintLayout) rootView;

            id = R.id.main_content;
            NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.native_ad;
            TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.sCheck;
            SwitchCompat sCheck = ViewBindings.findChildViewById(rootView, id);
            if (sCheck == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.topBar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            return new ActivitySoundPlayBinding((ConstraintLayout) rootView, backBtn, bannerContainer,
                    clNativeAd, ivPP, ivolplus, ivvolminus, list, ll, llayout, llc, mainContent, nativeAd, sCheck,
                    seekBar, topBar);
        }
        // Resolves the failed ID to its resource name. For example, a missing topBar view gives a
        // name ending in id/topBar, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
