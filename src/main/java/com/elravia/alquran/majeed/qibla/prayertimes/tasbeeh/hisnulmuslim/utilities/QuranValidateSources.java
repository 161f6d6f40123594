package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Puts the app's database and folders in place and tells what is there. The database is built
 * once from the SQL script shipped in assets/databases/quran.sql.
 */
public class QuranValidateSources {

    private static final Pattern TAFSEER_FILE = Pattern.compile("tafseer(\\d+)\\.sqlite");

    public static File getAppDatabaseFile(Context context) {
        return context.getDatabasePath("quran.db");
    }

    /** Builds the database on first use; true once it is there. */
    public static synchronized boolean validatAppDatabaseCopied(Context context) {
        File dbFile = getAppDatabaseFile(context);
        if (dbFile.exists()) {
            return true;
        }
        File parent = dbFile.getParentFile();
        parent.mkdirs();
        // Built under a temporary name and renamed, so a broken build never counts as copied.
        File tmp = new File(parent, dbFile.getName() + ".tmp");
        tmp.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tmp, null);
        boolean built = false;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("databases/quran.sql"), StandardCharsets.UTF_8))) {
            db.beginTransaction();
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("--")) {
                    db.execSQL(line);
                }
            }
            db.setTransactionSuccessful();
            built = true;
        } catch (IOException e) {
            Log.e("QuranValidateSources", "validatAppDatabaseCopied", e);
        } finally {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }
        return built && tmp.renameTo(dbFile);
    }

    /** Makes the app folder and its tafaseer folder; true when both are there. */
    public static boolean validatAppMainFoldersAndFiles(Context context) {
        File tafaseer = new File(context.getFilesDir() + context.getString(R.string.app_folder_path) + "/tafaseer");
        return tafaseer.isDirectory() || tafaseer.mkdirs();
    }

    /** The ids of the tafseer books whose tafseer&lt;id&gt;.sqlite is in the tafaseer folder. */
    public static List<Integer> getDownloadedTafaseer() {
        List<Integer> ids = new ArrayList<>();
        File[] files = new File(QuranApplication.appContext.getFilesDir() + QuranApplication.appContext.getString(R.string.app_folder_path) + "/tafaseer").listFiles();
        if (files != null) {
            for (File file : files) {
                Matcher matcher = TAFSEER_FILE.matcher(file.getName());
                if (matcher.matches()) {
                    ids.add(Integer.parseInt(matcher.group(1)));
                }
            }
        }
        return ids;
    }
}
