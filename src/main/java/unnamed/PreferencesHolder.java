package unnamed;

import android.content.SharedPreferences;

/**
 * Owner of the preferences that "input.config" and the other settings are written to.
 */
public class PreferencesHolder {
    public final SharedPreferences prefs;

    public PreferencesHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
