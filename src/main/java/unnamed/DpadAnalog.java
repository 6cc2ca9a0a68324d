package unnamed;

/** The JoystickTarget control kind under the name the controls screen reads. */
public final class DpadAnalog {
    public static final JoystickTarget INSTANCE = JoystickTarget.INSTANCE;

    private DpadAnalog() {
    }
}
