/*
 * Wraps one query on the bundled dua database in an AsyncTaskLoader so it runs off the main
 * thread, and caches the list it delivers. Later starts of the same loader get that cached list
 * back instead of querying again. Each Dua is numbered by its place in the result, starting at 1.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.loader.content.AsyncTaskLoader;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.database.DuaDatabaseHelper;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.model.Dua;

import java.util.ArrayList;
import java.util.List;

/** Loads the duas of one group from the dua database, in their order. */
public class DuaDetailsLoader extends AsyncTaskLoader<List<Dua>> {

    private final int duaGroupId;
    private List<Dua> duas;

    public DuaDetailsLoader(Context context, int duaGroupId) {
        super(context);
        this.duaGroupId = duaGroupId;
    }

    @Override
    protected void onStartLoading() {
        // A cached result, even an empty list, is handed back at once; only when nothing has been
        // delivered yet does forceLoad start loadInBackground.
        if (duas != null) {
            deliverResult(duas);
        } else {
            forceLoad();
        }
    }

    @Override
    public List<Dua> loadInBackground() {
        List<Dua> result = new ArrayList<>();
        // A new helper is opened for each load, and the first open runs its onCreate script.
        // Try-with-resources closes the cursor and then the database once the loop ends or throws.
        try (SQLiteDatabase db = new DuaDatabaseHelper(getContext()).getReadableDatabase();
             Cursor cursor = db.rawQuery(
                "SELECT arabic, translation, reference FROM dua WHERE group_id = ? ORDER BY _id",
                new String[]{String.valueOf(duaGroupId)})) {
            while (cursor.moveToNext()) {
                // The number is taken before the add, so the first row gets 1 and the third gets
                // 3. It is the position within the group, not the row's _id.
                result.add(new Dua(result.size() + 1, cursor.getString(0), cursor.getString(1),
                        cursor.getString(2)));
            }
        }
        return result;
    }

    @Override
    public void deliverResult(List<Dua> data) {
        // Caching the list before passing it on is what lets onStartLoading skip a second query.
        duas = data;
        super.deliverResult(data);
    }
}
