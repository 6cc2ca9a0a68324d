/*
 * Serves as the restart callback for FileComposables.showThumbnail: when recomposition restarts
 * it, the thumbnail is drawn again with the captured manager, entry and changed flags.
 */
package unnamed;

/** Restart lambda of FileComposables.showThumbnail (R8 name; tag 25). */
public final class e implements ta0 {
    public final ImportInbox2 manager;
    public final GameEntry entry;
    public final int changed;
    public final byte tag;

    public e(ImportInbox2 manager, GameEntry entry, int changed, byte tag) {
        this.manager = manager;
        this.entry = entry;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the lowest flag bit before Flags.updateChangedFlags adjusts the flags
        // for the restarted call. The second argument is ignored.
        FileComposables.showThumbnail(manager, entry, (tf0) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
