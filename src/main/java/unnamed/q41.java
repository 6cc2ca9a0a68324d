/*
 * Holds the icon, label, color, click callback and flags of one showSheetAction call. invoke
 * repeats that call, changing only the composer and setting bit 0 of the flags.
 */
package unnamed;

/** Restart lambda of FileComposables.showSheetAction (R8 name). */
public final class q41 implements ta0 {
    public final ji0 icon;
    public final String label;
    public final long color;
    public final ea0 onClick;
    public final int changed;

    public q41(ji0 icon, String label, long color, ea0 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The color is passed on as the same long value.
        FileComposables.showSheetAction(icon, label, color, onClick, (tf0) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
