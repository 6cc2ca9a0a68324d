package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Keys held per device id, kept apart for keyboards and gamepads, plus each gamepad's hat mask. */
public final class PressedKeyTracker {
    public final byte kind;
    /** device id -> UUID of the device when its state was recorded */
    public Map deviceIds = Collections.emptyMap();
    public final LinkedHashMap keyboardKeys = new LinkedHashMap();
    public final LinkedHashMap gamepadKeys = new LinkedHashMap();
    public final LinkedHashMap hatStates = new LinkedHashMap();

    public PressedKeyTracker(byte kind) {
        this.kind = kind;
    }

    /** Keys of devices not in deviceIds are not recorded. */
    public final void setKeyState(int deviceId, int keyCode, boolean down, boolean gamepad) {
        if (!deviceIds.containsKey(deviceId)) {
            return;
        }
        LinkedHashMap map = gamepad ? gamepadKeys : keyboardKeys;
        Set keys = (Set) map.get(deviceId);
        if (down) {
            if (keys == null) {
                keys = new LinkedHashSet();
                map.put(deviceId, keys);
            }
            keys.add(keyCode);
        } else if (keys != null) {
            keys.remove(keyCode);
            if (keys.isEmpty()) {
                map.remove(deviceId);
            }
        }
    }

    /** Same as setKeyState (the name MainActivity uses). */
    public final void setKey(int deviceId, int keyCode, boolean down, boolean gamepad) {
        setKeyState(deviceId, keyCode, down, gamepad);
    }

    public final Set getPressedKeys(int deviceId, boolean gamepad) {
        Set keys = (Set) (gamepad ? gamepadKeys : keyboardKeys).get(deviceId);
        return keys == null ? Collections.emptySet() : keys;
    }
}
