package unnamed;

/** The joystick endpoint, as GraphPainter compares roles. */
public final class AnalogRole {
    public static final JoystickTarget INSTANCE = JoystickTarget.INSTANCE;

    private AnalogRole() {
    }
}
