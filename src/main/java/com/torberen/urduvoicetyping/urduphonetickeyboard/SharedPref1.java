/*
 * Keeps one private SharedPreferences file behind a single instance for the whole process, and
 * offers boolean reads plus string and boolean writes.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, shared by the keyboard and its screens.
 */
public class SharedPref1 {
    private static SharedPref1 instance;
    private final SharedPreferences preferences;

    private SharedPref1(Context context) {
        // The only constructor opens "keyboard_prefs", so every caller reads and writes the same
        // file; MODE_PRIVATE limits it to this app.
        preferences = context.getSharedPreferences("keyboard_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPref1 getInstance(Context context) {
        if (instance == null) {
            // It is built on the application context so that the static field holds no activity or
            // service.
            instance = new SharedPref1(context.getApplicationContext());
        }
        return instance;
    }

    public boolean getBooleanPref(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void savePref(String key, String value) {
        // apply writes to disk in the background and returns at once; a read made right after
        // still sees the new value from memory.
        preferences.edit().putString(key, value).apply();
    }

    public void savePref(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
