package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Default gamepad maps (Android gamepad key codes) per platform. */
public final class InputDefaults {
    /** Every pad button, in mask order. */
    public static final List DEFAULT_LIST = Collections.unmodifiableList(Arrays.asList(PadButton.values()));

    private InputDefaults() {
    }

    /** Gamepad key code of each pad button: d-pad keys, BUTTON_A.., L1/R1, SELECT/START, MODE. */
    public static int gamepadKeyCode(PadButton button) {
        switch (button) {
            case UP: return 19;
            case DOWN: return 20;
            case LEFT: return 21;
            case RIGHT: return 22;
            case A: return 96;
            case B: return 97;
            case C: return 98;
            case X: return 99;
            case Y: return 100;
            case Z: return 101;
            case L: return 102;
            case R: return 103;
            case SELECT: return 109;
            case START: return 108;
            default: return 110;
        }
    }

    public static LinkedHashMap padMap(Platform platform) {
        LinkedHashMap m = new LinkedHashMap();
        for (PadButton b : platform.buttons()) {
            m.put(b, gamepadKeyCode(b));
        }
        return m;
    }

    /** Turbo A and B on the gamepad's X and Y buttons (only FAMICOM has turbo). */
    public static Map turboPadMap(Platform platform) {
        if (platform != Platform.FAMICOM) {
            return Collections.emptyMap();
        }
        LinkedHashMap m = new LinkedHashMap();
        m.put(PadButton.A, 99);
        m.put(PadButton.B, 100);
        return m;
    }
}
