package unnamed;

import java.util.Map;

/** Same as PadDirections.DEFAULT_MAP (the name PreferenceMapUpdater reads). */
public final class Presets {
    public static final Map defaults = PadDirections.DEFAULT_MAP;

    private Presets() {
    }
}
