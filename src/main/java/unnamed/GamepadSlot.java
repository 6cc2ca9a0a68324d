package unnamed;

/** The N-th connected gamepad. */
public final class GamepadSlot extends ReleaseAction {
    public GamepadSlot(int index) {
        super("gamepad:", index);
    }
}
