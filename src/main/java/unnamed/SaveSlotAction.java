/*
 * Control that targets one numbered save slot, checked in the constructor. Equality and hash
 * follow the slot, while typeKey is the same for every slot.
 */
package unnamed;

public final class SaveSlotAction implements EndpointShape {
    public final int slot;

    public SaveSlotAction(int slot) {
        this.slot = slot;
        // Only slots 1 to 4 pass. A value such as 0 or 5 sends the message to Logger.t and then
        // reaches throw null, which raises a NullPointerException, so no instance with another
        // slot is returned.
        if (1 > slot || slot >= 5) {
            Logger.t("\u624b\u52a8\u5b58\u6863\u4f4d\u5fc5\u987b\u4e3a1..4");
            throw null;
        }
    }

    @Override
    public final String typeKey() {
        return "saveSlot";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SaveSlotAction)) {
            return false;
        }

        return this.slot == ((SaveSlotAction) other).slot;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.slot);
    }

    @Override
    public final String toString() {
        return ErrnoFormatter.h(this.slot, "SaveSlot(slot=", ")");
    }
}
