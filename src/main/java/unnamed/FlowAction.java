/*
 * A two-argument callback that keeps its arguments for FlowWidgets.content and replays them with
 * the Composer it receives as its first argument. The second argument is unboxed as an Integer,
 * but its value is not used. Bit 1 is forced into flags before they pass through
 * Flags.updateChangedFlags.
 */
package unnamed;

public final class FlowAction implements ActionCallback2 {
    public final Integer key;
    public final Alignment3 modifier;
    public final boolean force;
    public final long version;
    public final int flags;
    public final byte kind;

    public FlowAction(Integer key, Alignment3 modifier,
            boolean force, long version, int flags, int kind) {
        this.key = key;
        this.modifier = modifier;
        this.force = force;
        this.version = version;
        this.flags = flags;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        ((Integer) obj1).intValue();
        int flagCombined = 1 | flags;
        FlowWidgets.content(key, modifier, force, version, composer,
                Flags.updateChangedFlags(flagCombined), kind);
        return Unit.INSTANCE;
    }
}
