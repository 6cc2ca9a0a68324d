/*
 * Adapts a stored content modifier and a flag byte into a composable callback that lays the
 * content out in a box.
 */
package unnamed;

public final class ContentWrapper implements ActionCallback2 {
    public final Alignment3 content;
    public final byte flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked; the stored flags get bit 1 set before they
        // are updated and passed on.
        int updatedFlags = Flags.updateChangedFlags(this.flags | 1);
        BoxLayout.box(this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public ContentWrapper(Alignment3 alignment3, int i) {
        this.content = alignment3;
        this.flags = (byte) i;
    }
}
