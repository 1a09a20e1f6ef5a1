/*
 * Creates one shared DefaultPrefs on first use and opens the private "sp_default" preferences into
 * a static field the first time a context is passed; getBoolean and putBoolean need getInstance to
 * have run first.
 */
package app.clean.core;

import android.content.Context;
import android.content.SharedPreferences;

public class DefaultPrefs {

  public static DefaultPrefs instance;
  public static SharedPreferences prefs;

  public static DefaultPrefs getInstance(Context context) {
    if (instance == null) {
      synchronized (DefaultPrefs.class) {
        if (instance == null) {
          instance = new DefaultPrefs();
        }
      }
    }
    if (prefs == null) {
      prefs = context.getSharedPreferences("sp_default", Context.MODE_PRIVATE);
    }
    return instance;
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    return prefs.getBoolean(key, defaultValue);
  }

  public void putBoolean(String key, boolean value) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(key, value);
    // commit writes synchronously on the calling thread and returns only after the write.
    editor.commit();
  }
}
