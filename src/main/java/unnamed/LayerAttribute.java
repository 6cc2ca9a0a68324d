package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Per-player input shortcuts, stored under "shortcuts" in "input.config" by jsonKey. The session's
 * key sink (TaskDispatcher2 kind 24) handles exactly these three, by ordinal.
 */
public enum LayerAttribute implements ShortcutAction {
    QUICK_SAVE("quickSave"),
    QUICK_LOAD("quickLoad"),
    FAST_FORWARD("fastForward");

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String jsonKey;
    /** Same as jsonKey. */
    public final String id;

    LayerAttribute(String jsonKey) {
        this.jsonKey = jsonKey;
        this.id = jsonKey;
    }
}
