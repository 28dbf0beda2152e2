/*
 * Keeps level progress in a local SQLite table that the helper creates and seeds when the database
 * is first built. open() must run before getQuis or updateQuis, since both use the handle it sets,
 * and close() releases it. A level is unlocked by writing nilai 1 into its row.
 */
package com.obralor.kuistebakkata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stores one row per level: its number, its title and its value (1 open, 0 locked). Level 1 is
 * open when the database is created.
 */
public class DBAdapter {

    private static final String NAMA_DATABASE = "kuistebakkata.db";
    private static final String TABEL = "level";
    /**
     * Number of rows seeded, ids 1 through 30.
     */
    private static final int JUMLAH_LEVEL = 30;

    private final DatabaseHelper helper;
    private SQLiteDatabase db;

    public DBAdapter(Context context) {
        helper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // Schema version 1 with an empty onUpgrade, so the seeding below runs only when the
            // database file is first created.
            super(context, NAMA_DATABASE, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABEL + " (_id INTEGER PRIMARY KEY, judul TEXT, nilai INTEGER)");
            for (int n = 1; n <= JUMLAH_LEVEL; n++) {
                ContentValues values = new ContentValues();
                values.put("_id", n);
                values.put("judul", "Level " + n);
                // Only level 1 starts open; for example, n = 7 stores nilai 0.
                values.put("nilai", n == 1 ? 1 : 0);
                db.insert(TABEL, null, values);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public DBAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    // kursor sudah berada pada baris level itu; kolom 2 adalah nilainya
    public Cursor getQuis(long rowId) {
        // Matches on the primary key, so the cursor holds at most one row. If rowId matches none,
        // moveToFirst returns false and the cursor sits on no row.
        Cursor cursor = db.query(TABEL, new String[] {"_id", "judul", "nilai"}, "_id=?",
                new String[] {String.valueOf(rowId)}, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }

    public void updateQuis(long rowId, int nilai) {
        ContentValues values = new ContentValues();
        values.put("nilai", nilai);
        // An id outside 1..30 matches no row, so nothing changes.
        db.update(TABEL, values, "_id=?", new String[] {String.valueOf(rowId)});
    }
}
