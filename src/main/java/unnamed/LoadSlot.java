/*
 * Identifies a manual load slot as an EndpointShape whose type key is the fixed string loadSlot.
 */
package unnamed;

// 档位须为 1..4，越界拒收。
public final class LoadSlot implements EndpointShape {
    public final int slot;

    public LoadSlot(int slot) {
        this.slot = slot;
        // The accepted values are 1, 2, 3 and 4; slot 0 fails the first test and slot 5 fails the
        // second.
        if (1 > slot || slot >= 5) {
            Logger.fail("手动读档位必须为1..4");
            throw null;
        }
    }

    @Override
    public final String typeKey() {
        return "loadSlot";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LoadSlot && this.slot == ((LoadSlot) other).slot;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.slot);
    }

    @Override
    public final String toString() {
        return HashUtil.format(this.slot, "LoadSlot(slot=", ")");
    }
}
