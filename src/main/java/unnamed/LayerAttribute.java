package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Per-player input shortcuts, stored under "shortcuts" in "input.config" by jsonKey. */
public enum LayerAttribute implements ShortcutAction {
    QUICK_SAVE("quickSave", EmulatorAction.QUICK_SAVE),
    QUICK_LOAD("quickLoad", EmulatorAction.QUICK_LOAD),
    FAST_FORWARD("fastForward", EmulatorAction.FAST_FORWARD),
    EXIT("exit", EmulatorAction.EXIT),
    IMPORT("import", EmulatorAction.IMPORT),
    SETTINGS("settings", EmulatorAction.SETTINGS);

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String jsonKey;
    /** Same as jsonKey. */
    public final String id;
    public final EmulatorAction emulatorAction;

    LayerAttribute(String jsonKey, EmulatorAction action) {
        this.jsonKey = jsonKey;
        this.id = jsonKey;
        this.emulatorAction = action;
    }

    @Override
    public EmulatorAction action() {
        return emulatorAction;
    }
}
