package unnamed;

import java.util.Set;

/**
 * Change operation that stores the tracker's pending set under a release key taken from argument
 * 0. It creates the tracker's release map on first use and logs a tracked event for the stored
 * set.
 */
public final class SetCollector extends ChangeOperation {
    public static final SetCollector INSTANCE = new SetCollector(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, ChangeTracker tracker, ErrorScope errors) {
        ReleaseKey key = (ReleaseKey) args.getObject(0);
        Set set = tracker.pendingSet;
        // Without a pending set nothing is stored and no event is logged.
        if (set == null) {
            return;
        }
        SetWrapper wrapper = new SetWrapper(set);
        HashTable table = tracker.releaseMap;
        if (table == null) {
            long[] emptyGroup = ControlBytes.EMPTY_GROUP;
            table = new HashTable();
            tracker.releaseMap = table;
        }
        table.put(key, wrapper);
        // The same wrapper object goes into both the map and the event list, with -1 as the
        // event's second value.
        tracker.events.add(new TrackedEvent(wrapper, -1));
    }

    public SetCollector(int first, int second, int third) {
        super(first, second, third);
    }
}
