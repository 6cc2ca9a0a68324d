/*
 * Holds the arguments of one ProgressRow call so the composer can run it again. invoke calls
 * ProgressRow with the same saved values and the composer it is given.
 */
package unnamed;

/** Restart lambda of SettingsScreens.ProgressRow. */
public final class ProgressRowBlock implements ActionCallback2 {
    public final float progress;
    public final ProgressBrush brush;
    public final boolean highlighted;
    public final ValueSupplier resetAction;
    public final ValueTransform onChange;
    public final int changed;
    public final int defaults;

    public ProgressRowBlock(float progress, ProgressBrush brush, boolean highlighted, ValueSupplier resetAction, ValueTransform onChange, int changed, int defaults) {
        this.progress = progress;
        this.brush = brush;
        this.highlighted = highlighted;
        this.resetAction = resetAction;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored. Bit 0 is set on the saved changed flags before
        // updateChangedFlags, and defaults is passed as saved.
        SettingsScreens.ProgressRow(progress, brush, highlighted, resetAction, onChange, (ComposeContext) composer, Flags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
