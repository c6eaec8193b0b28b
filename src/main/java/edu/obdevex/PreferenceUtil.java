/*
 * Reads and writes string settings in one private SharedPreferences file, reached through the
 * application context.
 */
package edu.obdevex;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtil
{
  private static String PREFERENCE_FILE = "animalsound-preference";

  public static String getPreference(Context context, String key)
  {
    SharedPreferences pref = context.getApplicationContext().getSharedPreferences(PREFERENCE_FILE,Context.MODE_PRIVATE);
    // A key that was never written returns the default given here, not null.
    String value = pref.getString(key, "");
    return value;
  }

  public static void putPreference(Context context, String key, String value)
  {
    SharedPreferences pref = context.getApplicationContext().getSharedPreferences(PREFERENCE_FILE,Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString(key, value);
    // commit writes synchronously and returns only once the save has finished.
    editor.commit();
  }
}
