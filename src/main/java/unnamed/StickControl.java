package unnamed;

/** The analog stick in a fixed layout (becomes the joystick control). */
public final class StickControl {
    public static final StickControl INSTANCE = new StickControl();

    private StickControl() {
    }
}
