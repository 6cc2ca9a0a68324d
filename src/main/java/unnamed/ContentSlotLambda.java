/*
 * Restart callback that repeats a Shared.contentSlot call with the captured end padding,
 * arrangement text and style.
 */
package unnamed;

public final class ContentSlotLambda implements ActionCallback2 {
    public final Integer $endPadding;
    public final String $horizontalArrangement;
    public final int $$changed;
    public final byte $style;

    public ContentSlotLambda(int changed, int style, Integer endPadding, String horizontalArrangement) {
        this.$endPadding = endPadding;
        this.$horizontalArrangement = horizontalArrangement;
        this.$$changed = changed;
        // Only the low 8 bits of style are kept.
        this.$style = (byte) style;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Bit 0 of the captured flags is forced on before Flags.updateChangedFlags; the composer's
        // own changed value is unboxed but otherwise ignored.
        int y = Flags.updateChangedFlags(this.$$changed | 1);
        byte style = this.$style;
        Shared.contentSlot(this.$endPadding, this.$horizontalArrangement, composer, y, style);
        return Unit.INSTANCE;
    }
}
