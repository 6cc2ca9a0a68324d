package unnamed;

import java.util.LinkedHashMap;

/**
 * Confirms discarding a kept game state (R8 name; tag 5): the state leaves the graph's store if it
 * is still the one chosen, the store publishes its keys again, and the result dialog counts it.
 */
public final class rs0 implements ta0 {
    public final ImportInbox2 manager;
    public final k82 selected;
    public final le1 selection;
    public final le1 resultCount;
    public final byte tag;

    public rs0(ImportInbox2 manager, k82 selected, le1 selection, le1 resultCount, byte tag) {
        this.manager = manager;
        this.selected = selected;
        this.selection = selection;
        this.resultCount = resultCount;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        LibraryUi.button(LibraryUi.str(R.string.library_kept_discard, c), new LibraryCall(this::discard), c);
        return Unit.INSTANCE;
    }

    void discard() {
        selection.setValue(null);
        Store store = manager.store;
        store.checkOwnerThread();
        int removed = 0;
        if (((java.util.List) ((ValueCell) store.second).getValue()).contains(selected.snapshot)) {
            ((LinkedHashMap) store.first).remove(selected.snapshot.id);
            store.publishValues();
            removed = 1;
        }
        resultCount.setValue(removed);
    }
}
