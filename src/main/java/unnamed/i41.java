/*
 * Holds the manager and flags of one showDetailScreen call, so that invoke can run it again with a
 * new composer.
 */
package unnamed;

/** Restart lambda of FileComposables.showDetailScreen (R8 name). */
public final class i41 implements ta0 {
    public final ImportInbox2 manager;
    public final int changed;

    public i41(ImportInbox2 manager, int changed) {
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        FileComposables.showDetailScreen(manager, (tf0) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
