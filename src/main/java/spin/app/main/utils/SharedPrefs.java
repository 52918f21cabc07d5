/*
 * Wraps the app's private voff_prefs file, storing strings and ints and reading strings back.
 */
package spin.app.main.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    public SharedPreferences preferences;

    public SharedPrefs(Context context) {
        preferences = context.getSharedPreferences("voff_prefs", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply writes in the background, so a failed write is not reported to the caller.
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        // A missing key gives an empty string, not null.
        return preferences.getString(key, "");
    }
}
