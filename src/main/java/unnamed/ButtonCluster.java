package unnamed;

/** The JoystickTarget control kind under the name its readers use. */
public final class ButtonCluster {
    public static final JoystickTarget INSTANCE = JoystickTarget.INSTANCE;

    private ButtonCluster() {
    }
}
