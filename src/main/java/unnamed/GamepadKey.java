/*
 * Key for one gamepad slot, named from "gamepad:" and the slot number. Equality and hash depend
 * only on the slot.
 */
package unnamed;

public final class GamepadKey extends ReleaseAction {
    public final int slot;

    public GamepadKey(int slot) {
        super(ErrnoFormatter.append("gamepad:", slot));
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two keys with the same slot are equal whatever else the superclass holds.
        return (other instanceof GamepadKey) && this.slot == ((GamepadKey) other).slot;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.slot);
    }

    @Override
    public final String toString() {
        return ErrnoFormatter.surround(this.slot, "Gamepad(slot=", ")");
    }
}
