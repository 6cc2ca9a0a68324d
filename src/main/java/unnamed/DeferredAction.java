/*
 * Runs one deferred operation, chosen by kind, when get is called, and returns Unit. Three
 * constructors fix the kind and the roles of target, host and index, and the fields never change
 * afterwards. Kind 2 saves an input config through the inbox's settings. Kinds 0 and 1 hand a
 * release item to BoundsUtils.applyToHost. Any other kind, including the 3 set by the list
 * constructor, removes one list entry and clears a selection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeferredAction
implements ValueSupplier {
    public final byte kind;
    public final Object target;
    public final int index;
    public final Object host;

    public DeferredAction(ImportInbox2 inbox, IndexedItem item, int index) {
        this.kind = (byte)2;
        this.host = inbox;
        this.target = item;
        this.index = index;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object host = this.host;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            default: {
                MutableState listState = (MutableState)target;
                MutableState selectionState = (MutableState)host;
                // Copies every entry except the one at index into a new list, publishes it and
                // clears the selection; for example, [a, b, c] with index 1 becomes [a, c]. An
                // index outside the list keeps every entry but still replaces the list and clears
                // the selection.
                Iterable entries = (List)listState.getValue();
                ArrayList remaining = new ArrayList();
                int position = 0;
                for (Object entry : entries) {
                    int next = position + 1;
                    // position goes negative only after int overflow, which is reported by
                    // throwing.
                    if (position < 0) {
                        BoundsUtils.throwIndexOverflow();
                        throw null;
                    }
                    ZoneEntry zoneEntry = (ZoneEntry)entry;
                    if (position != index) {
                        remaining.add(entry);
                    }
                    position = next;
                }
                listState.setValue(remaining);
                selectionState.setValue(null);
                return unit;
            }
            case 2: {
                ImportInbox2 inbox = (ImportInbox2)host;
                IndexedItem item = (IndexedItem)target;
                Store store = inbox.settings;
                store.getClass();
                store.saveInputConfig(new IndexedTransform(item, index, (byte)2));
                return unit;
            }
            case 1: {
                ReleaseAction releaseAction = (ReleaseAction)target;
                BoundsUtils.applyToHost(index, (ImportInbox2)host, releaseAction);
                return unit;
            }
            // Kind 0 falls through to the ReleaseTask path after the switch; kinds 0 and 1 differ
            // only in the type target is cast to.
            case 0: 
        }
        ReleaseTask releaseTask = (ReleaseTask)target;
        BoundsUtils.applyToHost(index, (ImportInbox2)host, releaseTask);
        return unit;
    }

    public DeferredAction(MutableState listState, int index, MutableState selectionState) {
        this.kind = (byte)3;
        this.target = listState;
        this.index = index;
        this.host = selectionState;
    }

    /**
     * get casts target to ReleaseTask for kind 0 and to ReleaseAction for kind 1, so the resource
     * must match the kind given here.
     */
    public DeferredAction(NamedResource resource, ImportInbox2 inbox, int index, byte kind) {
        this.kind = kind;
        this.target = resource;
        this.host = inbox;
        this.index = index;
    }
}
