package unnamed;

import java.util.List;

/** Same as InputDefaults.DEFAULT_LIST (the name PreferenceMapUpdater reads). */
public final class PadDefaults {
    public static final List items = InputDefaults.DEFAULT_LIST;

    private PadDefaults() {
    }
}
