/*
 * Holds one showFilterChip call's label, selection, click callback and flags, so that invoke can
 * run the call again with the composer it is handed.
 */
package unnamed;

/** Restart lambda of FileComposables.showFilterChip (R8 name). */
public final class gw0 implements ta0 {
    public final String label;
    public final boolean selected;
    public final ea0 onClick;
    public final int changed;

    public gw0(String label, boolean selected, ea0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags get bit 0 set first (changed 4 becomes 5), and the second argument is never
        // read.
        FileComposables.showFilterChip(label, selected, onClick, (tf0) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
