package unnamed;

/** The keyboard and gamepad (by position in the tracker's lists) one player reads. */
public final class PlayerSlot {
    public final Integer keyboardIndex;
    public final Integer gamepadIndex;
    /** The on-screen controls press buttons of this player too. */
    public final boolean usesOnScreenInput;

    public PlayerSlot(Integer keyboardIndex, Integer gamepadIndex, boolean usesOnScreenInput) {
        this.keyboardIndex = keyboardIndex;
        this.gamepadIndex = gamepadIndex;
        this.usesOnScreenInput = usesOnScreenInput;
    }
}
