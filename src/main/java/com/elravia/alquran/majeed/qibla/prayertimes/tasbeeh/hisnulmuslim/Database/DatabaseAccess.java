/*
 * Loads reference lists from the bundled Quran SQLite file: quarters with their sura names, suras,
 * part start pages, readers and translation books. The constructor opens a read-only connection
 * into a static field the first time any instance is built, and every query reads through it, so
 * an instance must exist before any query runs. Each list method runs one ordered query, maps each
 * row by column position to a model constructor, and closes the cursor. An empty table gives an
 * empty list.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Quarter;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Reader;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Sora;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBook;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBookNew;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.QuranValidateSources;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app's Quran database, which QuranValidateSources.validatAppDatabaseCopied puts in
 * place. All instances share one read-only connection.
 */
public class DatabaseAccess {

    /**
     * Shared by every instance and never closed here, so it stays open for the life of the
     * process.
     */
    private static SQLiteDatabase database;

    public DatabaseAccess() {
        // Locking on the class means two threads constructing at the same moment still open only
        // one connection.
        synchronized (DatabaseAccess.class) {
            if (database == null) {
                database = SQLiteDatabase.openDatabase(
                        QuranValidateSources.getAppDatabaseFile(QuranApplication.appContext).getPath(), null, SQLiteDatabase.OPEN_READONLY);
            }
        }
    }

    /** The 240 hizb quarters in order, each with the sura it starts in. */
    public List<Quarter> getAllQuarters() {
        List<Quarter> quarters = new ArrayList<>();
        // The inner join drops any quarter whose sora value has no row in sora. The column order
        // here must match the indexes 0 to 9 read below.
        Cursor cursor = database.rawQuery("SELECT s.name, s.name_english, q.sora, q.page, q.aya, q.hezb, q.label, q.rub, q.id, q.joza"
                + " FROM quarters q JOIN sora s ON s.id = q.sora ORDER BY q.id", null);
        while (cursor.moveToNext()) {
            // Reads are by position, so reordering the SELECT list means changing these indexes
            // and the Quarter constructor arguments together.
            quarters.add(new Quarter(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4),
                    cursor.getInt(5), cursor.getString(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9)));
        }
        cursor.close();
        return quarters;
    }

    /** The 114 suras in order; jozaNumber is the part the sura starts in. */
    public List<Sora> getAllSora() {
        List<Sora> soras = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT name, name_english, id, start_page, joza, ayat_count FROM sora ORDER BY id", null);
        while (cursor.moveToNext()) {
            soras.add(new Sora(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5)));
        }
        cursor.close();
        return soras;
    }

    /** The page on which the given part (juz, 1 to 30) starts. */
    public int getPartStartPage(int part) {
        // When no row has that id, moveToFirst is false and -1 comes back, so callers must treat
        // -1 as not found.
        Cursor cursor = database.rawQuery("SELECT start_page FROM parts WHERE id = ?", new String[]{String.valueOf(part)});
        int page = cursor.moveToFirst() ? cursor.getInt(0) : -1;
        cursor.close();
        return page;
    }

    public List<Reader> getAllReaders() {
        List<Reader> readers = new ArrayList<>();
        // Ordered by id. The five columns map by position to the Reader constructor: id, name,
        // English name, download URL, audio type.
        Cursor cursor = database.rawQuery("SELECT id, name, name_english, download_url, audio_type FROM readers ORDER BY id", null);
        while (cursor.moveToNext()) {
            readers.add(new Reader(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4)));
        }
        cursor.close();
        return readers;
    }

    /** Every tafseer and translation book. */
    public List<TranslationBook> getAllTranslations() {
        List<TranslationBook> books = new ArrayList<>();
        // No filter on type, unlike getAllTranslationsNew, so books of every type come back.
        Cursor cursor = database.rawQuery("SELECT id, name, info, type FROM translations ORDER BY id", null);
        while (cursor.moveToNext()) {
            books.add(new TranslationBook(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)));
        }
        cursor.close();
        return books;
    }

    /** The translations that come in language packs, by language. */
    public List<TranslationBookNew> getAllTranslationsNew() {
        List<TranslationBookNew> books = new ArrayList<>();
        // Only rows whose type matches "1", sorted by name and then id, so books with the same
        // name keep id order. The two trailing false values go into every TranslationBookNew as
        // built.
        Cursor cursor = database.rawQuery("SELECT id, name, info, assetpath FROM translations WHERE type = ? ORDER BY name, id", new String[]{"1"});
        while (cursor.moveToNext()) {
            books.add(new TranslationBookNew(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), false, false));
        }
        cursor.close();
        return books;
    }
}
