/*
 * Keeps the arguments of a CursorHandleKt.CursorHandle call and repeats it with a new composer and
 * updated change flags when invoked.
 */
package unnamed;

public final class TrackSeekAction implements ActionCallback2 {
    public final TrackInfo $scrolled;
    public final long $top;
    public final ActionCallback2 $totalVolume;
    public final short $$changed;

    public TrackSeekAction(long top, TrackInfo scrolled, ActionCallback2 totalVolume, int similarityScore) {
        this.$top = top;
        this.$scrolled = scrolled;
        this.$totalVolume = totalVolume;
        // Narrowed to short, so only the low 16 bits of the flags are kept.
        this.$$changed = (short) similarityScore;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored flags before updateChangedFlags; the incoming changed value is
        // ignored.
        final int changed = RuntimeHelpers.updateChangedFlags(this.$$changed | 1);
        CursorHandleKt.CursorHandle(this.$top, this.$scrolled, this.$totalVolume, composer, changed);
        return Unit.INSTANCE;
    }
}
