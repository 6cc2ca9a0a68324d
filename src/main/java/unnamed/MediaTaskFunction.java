/*
 * Two-argument callback that renders with its captured HostingManager, Alignment, force flag and
 * config, taking a Composer as the first argument and an Integer as the second. Every opcode
 * branch makes the same Renderer.render call with the same arguments, so the outcome is the same
 * whatever the opcode is.
 */
package unnamed;

public final class MediaTaskFunction implements ActionCallback2 {
    public final byte opcode;
    public final byte config;
    public final HostingManager flags;
    public final boolean force;
    public final short target;
    public final Alignment mode;

    public MediaTaskFunction(HostingManager hostingManager, Alignment alignment, boolean z, int i, int i2, byte b) {
        this.opcode = b;
        this.flags = hostingManager;
        this.mode = alignment;
        this.force = z;
        // The narrowing casts keep only the low bits: i = 70000 is stored as the short 4464, and
        // i2 = 300 is stored as the byte 44.
        this.target = (short) i;
        this.config = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte opcode = this.opcode;
        short target = this.target;
        HostingManager flags = this.flags;
        Alignment mode = this.mode;
        byte config = this.config;
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // target | 1 sets the lowest bit before the value goes to Flags.changedFlags; for
                // example, a target of 4 becomes 5.
                Renderer.render(flags, mode, this.force, composer, Flags.changedFlags(target | 1), config);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Renderer.render(flags, mode, this.force, composer2, Flags.changedFlags(target | 1), config);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                Renderer.render(flags, mode, this.force, composer3, Flags.changedFlags(target | 1), config);
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                Renderer.render(flags, mode, this.force, composer4, Flags.changedFlags(target | 1), config);
                return unit;
        }
    }
}
