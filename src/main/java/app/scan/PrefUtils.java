/*
 * Small wrappers over one private SharedPreferences file. Each call reopens the file by name, and
 * the put methods use commit, so they write synchronously and block until the write is done.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {

    /**
     * Every method here reads and writes this one file, so all keys share a single namespace.
     */
    private static final String SPNAME = "lorlebex_cloudscan_sdk_shared_pref";
    public static void putStringPref(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }
    public static String getStringPref(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static void putIntPref(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

}
