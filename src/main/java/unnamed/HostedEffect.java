/*
 * Stores the arguments of one Shared.render call so the call can be replayed later with whatever
 * composer is passed in.
 */
package unnamed;

public final class HostedEffect implements ActionCallback2 {

    public final int slot;
    public final boolean enabled;
    public final boolean held;
    public final ValueSupplier action;
    public final short flags;
    public final byte mask;

    public HostedEffect(int slot, boolean enabled, boolean held, ValueSupplier action, int flags, int mask) {
        this.slot = slot;
        this.enabled = enabled;
        this.held = held;
        this.action = action;
        // Narrowing keeps only the low 16 bits of flags and the low 8 bits of mask, so 0x10001 is
        // stored as 1.
        this.flags = (short) flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        tf0 $composer = (tf0) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored flags before Flags.updateChanged. The changed argument
        // is unboxed, but render gets the stored flags.
        Shared.render(this.slot, this.enabled, this.held, this.action, $composer, Flags.updateChanged(this.flags | 1), (int) this.mask);
        return hp2.a;
    }
}
