package unnamed;

import java.util.Map;

/** The default keyboard bindings (player 1's preset), as the key filter checks key codes against them. */
public final class KeyBindings {
    public static final Map defaultMap = KeyPreset.PRIMARY.keys;

    private KeyBindings() {
    }
}
