/*
 * Wraps the app's default SharedPreferences, opened once at construction, and reads boolean
 * settings from it.
 */
package com.evteria.deal1croreki;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's settings, kept in its default SharedPreferences.
 */
public class TinyDB {

    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * The boolean stored under key, or false when none is stored.
     */
    public boolean getBoolean(String key) {
        // A key stored with another type makes SharedPreferences throw ClassCastException.
        return preferences.getBoolean(key, false);
    }
}
