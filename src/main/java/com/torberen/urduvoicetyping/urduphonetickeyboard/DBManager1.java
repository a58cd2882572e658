/*
 * Looks up words by prefix in a read-only SQLite word list. getInstance hands out one shared
 * object built on the application context. getAllRow opens the database lazily through
 * openDataBase, which first calls createDataBase so that the asset copy exists before SQLite opens
 * the file. The open handle is then kept in a field and reused for every later query.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The suggestion dictionary: an SQLite database shipped in assets and copied into the app's
 * database folder on first start.
 */
public class DBManager1 {
    private static DBManager1 instance;
    private final Context context;
    private SQLiteDatabase database;

    private DBManager1(Context context) {
        this.context = context;
    }

    public static synchronized DBManager1 getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the static instance
            // never holds on to a short-lived activity or service that was passed in.
            instance = new DBManager1(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Copies the shipped database into place unless one is already there.
     */
    public void createDataBase() throws IOException {
        String name = context.getString(R.string.database_name);
        File file = context.getDatabasePath(name);
        // An existing file is kept as it is, whatever its contents, so the asset is copied only
        // when no file is there.
        if (file.exists()) {
            return;
        }
        // On a fresh install the databases folder may not exist yet; mkdirs creates it so that
        // FileOutputStream can create the file.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream, which ends the loop; the bytes are copied
            // in chunks of 8192.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    private synchronized SQLiteDatabase openDataBase() throws IOException {
        // The method is synchronized so that two callers cannot both copy and open the file; the
        // first handle opened is kept from then on.
        if (database == null) {
            createDataBase();
            // NO_LOCALIZED_COLLATORS opens the file without needing the android_metadata locale
            // table, which a database built off the device may lack.
            database = SQLiteDatabase.openDatabase(
                    context.getDatabasePath(context.getString(R.string.database_name)).getPath(), null,
                    SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        }
        return database;
    }

    /**
     * The words of the "english" or "urdu" table that start with prefix, most frequent first.
     */
    public ArrayList<String> getAllRow(String prefix, String subType) {
        ArrayList<String> words = new ArrayList<>();
        // Any subType other than "english", null included, selects the other table.
        String table = context.getString("english".equals(subType) ? R.string.en_table_name : R.string.ar_table_name);
        String word = context.getString(R.string.word_column);
        String sql = "SELECT " + word + " FROM " + table + " WHERE " + word + " LIKE ? ORDER BY "
                + context.getString(R.string.freq_column) + " DESC";
        // The prefix is bound as a parameter with % appended, so "hel" is queried as LIKE 'hel%';
        // the rows come back highest frequency first.
        try (Cursor cursor = openDataBase().rawQuery(sql, new String[]{prefix + "%"})) {
            while (cursor.moveToNext()) {
                words.add(cursor.getString(0));
            }
        } catch (IOException e) {
            // An IOException can only come from the copy or the open, before any row is read, so
            // the caller then gets an empty list.
            e.printStackTrace();
        }
        return words;
    }
}
