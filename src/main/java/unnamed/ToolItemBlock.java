/*
 * Compose restart lambda that calls ToolItem again with its captured mode and active flag when its
 * scope recomposes.
 */
package unnamed;

/** Restart lambda of ToolbarIcons.ToolItem. */
public final class ToolItemBlock implements ActionCallback2 {
    public final PendingAction mode;
    public final boolean active;
    public final int changed;
    public final byte kind;

    public ToolItemBlock(PendingAction mode, boolean active, int changed, byte kind) {
        this.mode = mode;
        this.active = active;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the captured changed flags before the restarted call.
        ToolbarIcons.ToolItem(mode, active, (Composer) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
