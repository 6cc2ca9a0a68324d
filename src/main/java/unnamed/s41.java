/*
 * Holds the manager, entry, four callbacks and flags of one showSwipeableItem call. invoke runs it
 * again with the composer it receives and the flags with bit 0 set.
 */
package unnamed;

/** Restart lambda of FileComposables.showSwipeableItem (R8 name). */
public final class s41 implements ta0 {
    public final ImportInbox2 manager;
    public final GameEntry entry;
    public final ea0 onClick, onLongClick, onStartToEnd, onEndToStart;
    public final int changed;

    public s41(ImportInbox2 manager, GameEntry entry, ea0 onClick, ea0 onLongClick, ea0 onStartToEnd, ea0 onEndToStart,
            int changed) {
        this.manager = manager;
        this.entry = entry;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onStartToEnd = onStartToEnd;
        this.onEndToStart = onEndToStart;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The callbacks go back in the constructor's order: click, long click, start-to-end,
        // end-to-start. Swapping two of them would swap the row's actions.
        FileComposables.showSwipeableItem(manager, entry, onClick, onLongClick, onStartToEnd, onEndToStart, (tf0) composer,
                Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
