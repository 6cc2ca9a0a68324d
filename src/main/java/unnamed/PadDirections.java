package unnamed;

import java.util.Map;

/** The default gamepad direction map: the four d-pad keys. */
public final class PadDirections {
    public static final Map DEFAULT_MAP = DeviceMappings.DPAD_KEY_CODES;

    private PadDirections() {
    }
}
