package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved states of keyed children as their saver sees them: the states saved so far by key
 * (map) and the live registry of each key still shown (simpleMap). Saving folds the live
 * registries into map, see RouterFunction case 26.
 */
public final class EntryState {
    public final Map map;
    public final SimpleMap simpleMap = new SimpleMap();

    public EntryState(Map saved) {
        this.map = new LinkedHashMap(saved);
    }
}
