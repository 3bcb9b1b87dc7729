/*
 * Wraps one private SharedPreferences file for boolean and int settings. init must run before any
 * getter or setter, since they all use the static mPreferences that it sets.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences.
 */
public class MyConfig {

    public static final String PREFS_NAME = "wbx_config";
    private static SharedPreferences mPreferences;

    public static void init(Context context) {
        // Calling init again only replaces the reference with one to the same named file.
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getNormalValue(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public static int getNormalValue(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public static void setNormalValue(String key, boolean value) {
        // commit writes synchronously, blocking the calling thread until the value is stored.
        mPreferences.edit().putBoolean(key, value).commit();
    }
}
