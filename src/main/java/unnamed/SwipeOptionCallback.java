/*
 * Compose restart lambda: it re-runs SwipeOption with the captured game, stack and side when its
 * recompose scope is invalidated.
 */
package unnamed;

/** Restart lambda of SettingsScreens.SwipeOption. */
public final class SwipeOptionCallback implements ActionCallback2 {
    public final ImportInbox2 game;
    public final DelimitedStringList stack;
    public final boolean left;
    public final int changed;
    public final byte kind;

    public SwipeOptionCallback(ImportInbox2 game, DelimitedStringList stack, boolean left, int changed, byte kind) {
        this.game = game;
        this.stack = stack;
        this.left = left;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is ORed into the captured changed flags, and updateChangedFlags adjusts them
        // for the restarted call.
        SettingsScreens.SwipeOption(game, stack, left, (ComposeContext) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
