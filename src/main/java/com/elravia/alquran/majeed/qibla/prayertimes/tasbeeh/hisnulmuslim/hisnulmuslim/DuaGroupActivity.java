/*
 * Shows a list of dua groups. onCreate sets up the toolbar and loads a collapsible banner unless
 * the stored premium flag is set. It then reads every dua_group row into two parallel lists and
 * binds an inline adapter over them. Tapping a row starts DuaDetailActivity for that group. The
 * rows are read once on the main thread before the adapter is set, so the list stays fixed for the
 * life of the screen.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityDuaGroupBinding;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.DuaGroupItemCardBinding;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.database.DuaDatabaseHelper;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the groups of duas from the dua database; a row opens DuaDetailActivity with the group's
 * id ("dua_id") and title ("dua_title").
 */
public class DuaGroupActivity extends AppCompatActivity {

    /**
     * Parallel lists: index i in both holds the same row, and the one read loop below keeps them
     * in step.
     */
    private final List<Integer> groupIds = new ArrayList<>();
    private final List<String> groupTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDuaGroupBinding binding = ActivityDuaGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.myActionBar.getRoot());
        // Not null here, because setSupportActionBar was just called with a toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dua_group_title);
        // The toolbar's navigation arrow runs the same path as the back button.
        binding.myActionBar.getRoot().setNavigationOnClickListener(v -> onBackPressed());

        // Reloads the premium flag from preferences into the shared static each time this screen
        // is created.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this);
        if (!ConstantsStaticJava.ispremiumplan) {
            AdsManager.Companion.loadCollapsibleBannerAd(this, binding.bannerContainer, getString(R.string.banner_collaps_all_id));
        }

        // try-with-resources closes the cursor and then the database after the read, even if a
        // read throws.
        try (SQLiteDatabase db = new DuaDatabaseHelper(this).getReadableDatabase();
             Cursor cursor = db.rawQuery("SELECT _id, title FROM dua_group ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                groupIds.add(cursor.getInt(0));
                groupTitles.add(cursor.getString(1));
            }
        }

        binding.duaListView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return groupTitles.size();
            }

            @Override
            public Object getItem(int position) {
                return groupTitles.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The database _id, so the click listener's id argument equals the group id.
                return groupIds.get(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row by binding onto it instead of inflating a new one.
                DuaGroupItemCardBinding row = convertView == null
                        ? DuaGroupItemCardBinding.inflate(getLayoutInflater(), parent, false)
                        : DuaGroupItemCardBinding.bind(convertView);
                row.txtDuaName.setText(groupTitles.get(position));
                return row.getRoot();
            }
        });
        // The position indexes both lists. The int cast picks putExtra(String, int); a boxed
        // Integer would resolve to the Serializable overload, which getIntExtra would not read.
        binding.duaListView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, DuaDetailActivity.class)
                        .putExtra("dua_id", (int) groupIds.get(position))
                        .putExtra("dua_title", groupTitles.get(position))));
    }
}
