/*
 * Shows the duas of one group, whose id and title arrive as extras from the launching intent,
 * under a toolbar that displays the group number and title. onCreate reads the extras, sets up the
 * toolbar, places a collapsible banner for non-premium users, and then starts loader 0. That
 * loader's callbacks build a DuaDetailAdapter on the first result and push later results into the
 * same adapter. Leaving through back or the toolbar arrow may preload an interstitial, depending
 * on a shared ad setting. A separate helper can fill a native ad template view.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdConfig;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.LoadListener;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.adapter.DuaDetailAdapter;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.loader.DuaDetailsLoader;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.model.Dua;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Acts as its own loader callback, so loaded duas go straight into the list view's adapter.
 */
public class DuaDetailActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<List<Dua>> {

    /**
     * Read from the "dua_id" extra; shown in the toolbar and passed to the loader.
     */
    private int duaGroupId;
    /**
     * Read from the "dua_title" extra; shown in the toolbar and handed to the adapter.
     */
    private String duaGroupTitle;

    private TextView my_toolbar_duaGroup_number;
    private AutofitTextView my_autofit_toolbar_title;

    private Toolbar toolbar;
    private ListView listView;
    private DuaDetailAdapter adapter;

    /**
     * Holds the most recent native ad delivered to the callback in showNative.
     */
    NativeAd nativeAd;
    /**
     * Requests one native ad using the unit id from resources; when it arrives, the callback
     * stores it and renders it in the native_ad template with a default style.
     */
    public final void showNative() {
        String unitId = getString(R.string.native_ad_id);
        TemplateView templateView = findViewById(R.id.native_ad);
        AdLoader adLoader = new AdLoader.Builder(this, unitId)
                .forNativeAd(nativeAd -> {
                    this.nativeAd = nativeAd;
                    NativeTemplateStyle nativeTemplateStyle = new NativeTemplateStyle.Builder().build();
                    templateView.setStyles(nativeTemplateStyle);
                    templateView.setNativeAd(nativeAd);
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Runs the normal back handling first, then preloads an interstitial only when the shared
     * counter setting equals 0; load success and failure are both ignored.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (AdConfig.intersitial_counter_config == 0)
        {
            Log.e(" MainActivityDashBoard", " onCreate: 353 ");
            AdsManager.Companion.getInstance().loadAdmobInterstitialPreLoad(DuaDetailActivity.this, new LoadListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailed() {

                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_detail);

        //find controls
        toolbar = findViewById(R.id.my_detail_action_bar);
        my_toolbar_duaGroup_number = findViewById(R.id.txtReference_duaDetail);
        my_autofit_toolbar_title = findViewById(R.id.dua_detail_autofit_actionbar_title);
        final View toolbarShadowView = findViewById(R.id.view_toolbar_shadow);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //back functionality implemented
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The premium flag is re-read from preferences on every creation and stored in a shared
        // static, so other code sees the current value.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this);
        Log.e("TAGnative", "onCreate: if(): " + ConstantsStaticJava.ispremiumplan);
        // handle premium conditions
        if (ConstantsStaticJava.ispremiumplan) {

            Log.e("TAGnative", "onCreate: if()");

        } else {
            Log.e("TAGnative", "onCreate: else");
            // Only non-premium users get the collapsible banner, placed inside bannerContainer.
            FrameLayout fl_collapsibleAds = findViewById(R.id.bannerContainer);
            AdsManager.Companion.loadCollapsibleBannerAd(DuaDetailActivity.this, fl_collapsibleAds, getString(R.string.banner_collaps_all_id));
        }

        listView = findViewById(R.id.duaDetailListView);

        //getting data from DuaGroupActivity
        Bundle bundle = this.getIntent().getExtras();
        // Requires the launching intent to carry extras, otherwise bundle is null. If the "dua_id"
        // key is missing, getInt returns 0.
        duaGroupId = bundle.getInt("dua_id");
        duaGroupTitle = bundle.getString("dua_title");

        //setting data to textViews
        my_toolbar_duaGroup_number.setText(Integer.toString(duaGroupId));
        my_autofit_toolbar_title.setText(duaGroupTitle);

        //hiding the toolbar shadow and loading list view in loader
        this.setTitle("");
        // The shadow view is hidden only on API 21 and above, so older devices keep it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbarShadowView.setVisibility(View.GONE);
        }
        // This must come after duaGroupId is set, because onCreateLoader reads it.
        // An existing loader 0 is reused rather than recreated.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @NonNull
    @Override
    public Loader<List<Dua>> onCreateLoader(int id, @Nullable Bundle args) {
        // Captures duaGroupId at creation time. Because initLoader reuses loader 0, a recreated
        // activity keeps the loader already built for the same group.
        return new DuaDetailsLoader(this, duaGroupId);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<Dua>> loader, List<Dua> data) {
        // The first result creates and attaches the adapter. Later results, such as a reload, only
        // swap the adapter's data, so the list keeps the same adapter.
        if (adapter == null) {
            adapter = new DuaDetailAdapter(this, data, duaGroupTitle);
            listView.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }

    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<Dua>> loader) {
        // On reset, the adapter drops the old list. This is skipped if no result ever arrived and
        // the adapter was never created.
        if (adapter != null) {
            adapter.setData(null);
        }

    }
}
