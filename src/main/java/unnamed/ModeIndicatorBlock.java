/*
 * Keeps the mode and changed flags ToolbarIcons.ModeIndicator was called with, so that the same
 * call can be run again on a later composer.
 */
package unnamed;

/** Restart lambda of ToolbarIcons.ModeIndicator. */
public final class ModeIndicatorBlock implements ActionCallback2 {
    public final PendingAction mode;
    public final int changed;
    public final byte kind;

    public ModeIndicatorBlock(PendingAction mode, int changed, byte kind) {
        this.mode = mode;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the stored flags before Flags.updateChangedFlags; the second argument is
        // ignored.
        ToolbarIcons.ModeIndicator(mode, (Composer) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
