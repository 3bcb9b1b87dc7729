/*
 * Wraps one SQLite database with a user table keyed by an arbitrary string and a cache table keyed
 * by URL. init must run before any other method, because they all use helper; the tables are
 * created the first time the database file is opened. Both save methods overwrite the existing row
 * with the same key, so each key holds at most one row. DataProvider reads and writes the cache
 * table from its worker thread.
 */
package com.garnevex.wbx.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garnevex.common.local.bean.User;

/**
 * The app's local database: the chat users and the last good answer of each cached request.
 */
public class YJLocal {

    private static final YJLocal instance = new YJLocal();
    private SQLiteOpenHelper helper;

    public static YJLocal getInstance() {
        return instance;
    }

    public void init(Context context, String dbName) {
        // Schema version 1 with an empty onUpgrade, so raising the version without adding steps
        // would leave the schema unchanged.
        helper = new SQLiteOpenHelper(context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE user (key TEXT PRIMARY KEY, name TEXT, logo TEXT)");
                db.execSQL("CREATE TABLE cache (url TEXT PRIMARY KEY, data TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The user saved under key, or null.
     */
    public User getUser(String key) {
        // The key is passed as a bound argument rather than pasted into the SQL.
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT name, logo FROM user WHERE key = ?", new String[]{key});
        try {
            // Returns only name and logo; nick isn't stored, so a loaded User has a null nick.
            return c.moveToFirst() ? new User(c.getString(0), c.getString(1)) : null;
        } finally {
            c.close();
        }
    }

    public void saveUser(String key, User user) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("name", user.name);
        values.put("logo", user.logo);
        // replace acts as insert-or-replace on the primary key, so saving under an existing key
        // overwrites that user.
        helper.getWritableDatabase().replace("user", null, values);
    }

    public String getCache(String url) {
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT data FROM cache WHERE url = ?", new String[]{url});
        try {
            // Returns null when the URL has never been cached; a stored empty body comes back as
            // "".
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public void putCache(String url, String data) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("data", data);
        // One row per URL: each successful fetch replaces the previous answer.
        helper.getWritableDatabase().replace("cache", null, values);
    }
}
