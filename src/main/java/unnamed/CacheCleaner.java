/*
 * Deletes one save slot's state, thumbnail and time files for the session's current game, then
 * raises the session's revision counter. The slot id comes from entry, and the game id and file
 * store come from host. Steps run in this order: reset the busy flag, delete the three files, bump
 * the revision.
 */
package unnamed;

public final class CacheCleaner implements ea0 {
    public final EmulatorSession host;
    public final Slot entry;
    public final SettableState busy;

    public CacheCleaner(EmulatorSession emulatorSession, Slot slot, SettableState settableState) {
        this.host = emulatorSession;
        this.entry = slot;
        this.busy = settableState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before any file work, so it is already false if a later step throws.
        this.busy.setValue(Boolean.FALSE);
        String str = this.entry.slotId;
        EmulatorSession emulatorSession = this.host;
        emulatorSession.getClass();
        str.getClass();
        ThumbnailStore thumbnailStore = emulatorSession.app.historyStore;
        String str2 = emulatorSession.game.id;
        thumbnailStore.getClass();
        str2.getClass();
        // The three deletions run one after another, and none of their return values is checked.
        thumbnailStore.stateFile(str2, str).delete();
        thumbnailStore.thumbnailFile(str2, str).delete();
        thumbnailStore.timeFile(str2, str).delete();
        // Bump the revision so observers reload the slot list
        ValueFlow revisionFlow = emulatorSession.revisionFlow;
        // Reads the current value as a Number and stores one more, for example 4 becomes 5.
        revisionFlow.updateState(null, ((Number) revisionFlow.getValue()).intValue() + 1);
        return UnitValue.INSTANCE;
    }
}
