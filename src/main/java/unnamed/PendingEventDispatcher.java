/*
 * Callback that commits a pending drop once an integer choice arrives. It reads the PendingDrop
 * held in the state and saves a DropEvent through the settings store. The event combines the drop
 * zone, index, item, replace flag, the received integer and the auto-repeat flag. The state is
 * then cleared.
 */
package unnamed;

public final class PendingEventDispatcher implements ActionCallback1 {
    public final DropZone $auditLog;
    public final MutableState $dragListener$delegate;
    public final ImportInbox2 $permissionCoordinator;
    public final int $index;
    public final boolean $shouldAutoRepeat;

    public PendingEventDispatcher(ImportInbox2 importInbox2, DropZone dropZone, int index, boolean shouldAutoRepeat, MutableState mutableState) {
        this.$permissionCoordinator = importInbox2;
        this.$auditLog = dropZone;
        this.$index = index;
        this.$shouldAutoRepeat = shouldAutoRepeat;
        this.$dragListener$delegate = mutableState;
    }

    @Override
    public final Object apply(Object obj) {
        // Unboxing throws NullPointerException if obj is null.
        int intValue = (Integer) obj;
        MutableState dragListener = this.$dragListener$delegate;
        PendingDrop pending = (PendingDrop) dragListener.getValue();
        Unit unit = Unit.INSTANCE;
        // With no pending drop nothing is saved, so a second call after the state has been cleared
        // does nothing.
        if (pending == null) {
            return unit;
        }
        Store settings = this.$permissionCoordinator.settings;
        DropItem item = pending.item;
        boolean replace = pending.replace;
        settings.saveInputConfig(new DropEvent(this.$auditLog, this.$index, item, replace, intValue, this.$shouldAutoRepeat));
        // Clearing only after the save keeps the drop available if saveInputConfig throws, and
        // stops a later call from committing the same drop twice.
        dragListener.setValue(null);
        return unit;
    }
}
