package unnamed;

import android.content.SharedPreferences;

/** The library's settings as its menus change them: the preferences and the sort order flow. */
public class SettingsStore {
    public final Settings source;
    public final SharedPreferences prefs;
    public final MutableFlow sortOrder;

    public SettingsStore(Settings settings) {
        source = settings;
        prefs = settings.preferences;
        sortOrder = (MutableFlow) settings.sortOrder;
    }
}
