package unnamed;

import java.util.LinkedHashMap;

/** Entries kept by key, changed only under lock (SettingsUpdateAction kind 0 removes one). */
public final class SettingsCache {
    public final Object lock = new Object();
    public final LinkedHashMap entries = new LinkedHashMap();
}
