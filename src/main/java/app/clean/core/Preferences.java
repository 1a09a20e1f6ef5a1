/*
 * Creates one shared Preferences on first use and opens the private "sp_fun" preferences into a
 * static field; getInt and getLong return 0 for a missing key, and getInstance must run before
 * them.
 */
package app.clean.core;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

  public static Preferences instance;
  public static SharedPreferences prefs;

  public static Preferences getInstance(Context context) {
    if (instance == null) {
      synchronized (Preferences.class) {
        if (instance == null) {
          instance = new Preferences();
        }
      }
    }
    if (prefs == null) {
      prefs = context.getSharedPreferences("sp_fun", Context.MODE_PRIVATE);
    }
    return instance;
  }

  public int getInt(String key) {
    return prefs.getInt(key, 0);
  }

  public long getLong(String key) {
    return prefs.getLong(key, 0);
  }

  public void putLong(String key, long value) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong(key, value);
    // commit writes synchronously before returning.
    editor.commit();
  }


}
