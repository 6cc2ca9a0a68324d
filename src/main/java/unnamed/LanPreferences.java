package unnamed;

import android.content.SharedPreferences;

/** The LAN settings: the saved room name ("lan.room_name", trimmed) and its state. */
public final class LanPreferences {
    public final SharedPreferences prefs;
    public final ObservableState roomNameFlow;

    public LanPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        String name = prefs.getString("lan.room_name", null);
        this.roomNameFlow = new ObservableState(name == null ? "" : StringUtil.trim(name).toString());
    }
}
