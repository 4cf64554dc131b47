/*
 * Stores and reads a single integer under PREFS_KEY in the private preferences file PREFS_NAME.
 * Both static methods use the static context that the constructor sets, so an instance must be
 * created before either method is called.
 */
package com.Lantavel.ArabicKeyboard.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class DatabaseSharedPref {
    public static final String PREFS_NAME = "learnIslam";
    public static final String PREFS_KEY = "DBVersion";

    /**
     * This field is shared by all instances, and each new instance replaces it with the context it
     * was given.
     */
    private static Context context;

    public DatabaseSharedPref(Context _context) {
        context = _context;
    }

    public static void setDbVersion(int dbVersion) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(PREFS_KEY, dbVersion);
        // commit writes before it returns, so a chkDbVersion call that follows reads the new
        // value.
        editor.commit();
    }

    public static int chkDbVersion(){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no version has been stored yet.
        return settings.getInt(PREFS_KEY, 0);
    }
}
