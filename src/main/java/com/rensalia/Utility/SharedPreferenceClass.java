package com.rensalia.Utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's "OICL" preferences file, the same file SplashScreen reads the
 * logged-in flags from. Missing strings read as "", missing flags as false and missing ints as 0.
 */
public class SharedPreferenceClass {

    private final SharedPreferences preferences;

    public SharedPreferenceClass(Context context) {
        preferences = context.getSharedPreferences("OICL", Activity.MODE_PRIVATE);
    }

    public void setValue_string(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public String getValue_string(String key) {
        return preferences.getString(key, "");
    }

    public void setValue_boolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public boolean getValue_boolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setValue_int(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public int getValue_int(String key) {
        return preferences.getInt(key, 0);
    }
}
