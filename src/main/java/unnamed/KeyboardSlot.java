package unnamed;

/** The N-th connected keyboard (non-gamepad device). */
public final class KeyboardSlot extends ReleaseTask {
    public KeyboardSlot(int index) {
        super("keyboard:", index);
    }
}
