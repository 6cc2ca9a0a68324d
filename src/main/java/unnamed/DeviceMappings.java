package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Player slots built from the configured devices, and the d-pad key codes a hat stands for. */
public final class DeviceMappings {
    public static final Map DPAD_KEY_CODES;

    static {
        LinkedHashMap m = new LinkedHashMap();
        m.put(PadButton.UP, 19);
        m.put(PadButton.DOWN, 20);
        m.put(PadButton.LEFT, 21);
        m.put(PadButton.RIGHT, 22);
        DPAD_KEY_CODES = java.util.Collections.unmodifiableMap(m);
    }

    private DeviceMappings() {
    }

    /**
     * The default device reads the first keyboard, the first gamepad and the on-screen controls; a
     * keyboard or gamepad slot reads only that device; none reads nothing.
     */
    public static PlayerSlot slotFor(Object device) {
        if (device instanceof KeyboardSlot) {
            return new PlayerSlot(((KeyboardSlot) device).index, null, false);
        }
        if (device instanceof GamepadKey) {
            return new PlayerSlot(null, ((GamepadKey) device).slot, false);
        }
        if (device instanceof DefaultSort) {
            return new PlayerSlot(0, 0, true);
        }
        return new PlayerSlot(null, null, false);
    }

    public static ArrayList fromSources(List devices) {
        ArrayList out = new ArrayList(devices.size());
        for (Object device : devices) {
            out.add(slotFor(device));
        }
        return out;
    }

    public static ArrayList from(List devices) {
        return fromSources(devices);
    }
}
