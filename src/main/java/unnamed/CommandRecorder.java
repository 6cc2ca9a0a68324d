/*
 * Keeps a queued-command view of a keyed map. Removals are queued in pendingCommands and applied
 * to drawHandle in one pass under the inherited lock, while objectCache hands out one
 * ActionHandler4 per key. The constructor registers an ApplyObserver bound to this recorder in
 * SnapshotRegistry's observer list, and reset disposes that registration and empties all three
 * collections. releaseObject ties the parts together: it drops the cached handler, queues the
 * removal and flushes at once.
 */
package unnamed;

import java.util.ArrayList;

public final class CommandRecorder extends RecorderBase {

    public final SimpleMap drawHandle = Constraints3.create();

    public final ArrayList pendingCommands = new ArrayList<>();

    public final SimpleMap objectCache = new SimpleMap();

    public final DisposeHandle callbackHandle;

    public CommandRecorder() {
        super((byte) 3);
        // The observer list is replaced with the result of CollectionUtils.plus while
        // SnapshotRegistry.LOCK is held, and the DisposeHandle built below wraps the same callback
        // so reset can undo the registration.
        ApplyObserver callback = new ApplyObserver(this, (byte) 1);
        SnapshotRegistry.advance(SnapshotRegistry.NO_OP);
        synchronized (SnapshotRegistry.LOCK) {
            SnapshotRegistry.applyObservers = CollectionUtils.plus(SnapshotRegistry.applyObservers, callback);
        }
        callbackHandle = new DisposeHandle(callback, (byte) 3);
    }

    @Override
    public final void enqueue(k12 k) {
        RemoveCommand command = new RemoveCommand(k);
        pendingCommands.add(command);
    }

    @Override
    public final void flushCommands() {
        SimpleMap drawHandle;

        drawHandle = this.drawHandle;
        synchronized (lock) {
            ArrayList commands = pendingCommands;
            int size = commands.size();
            Command command;
            // Commands are applied in list order. Any entry that is neither an AddCommand nor a
            // RemoveCommand throws dr.
            for (int i = 0; i < size; i++) {
                command = (Command) commands.get(i);
                if (command instanceof AddCommand) {
                    Constraints3.put(drawHandle, ((AddCommand) command).key, ((AddCommand) command).value);
                } else {
                    if (!(command instanceof RemoveCommand)) {
                        throw new dr();
                    }
                    Constraints3.remove(drawHandle, ((RemoveCommand) command).key);
                }
            }
        }
        // The list is cleared after the lock is released. The lock guards drawHandle only.
        pendingCommands.clear();
    }

    @Override
    public final void reset() {
        callbackHandle.dispose();
        pendingCommands.clear();
        objectCache.clear();
        synchronized (lock) {
            drawHandle.clear();
        }
    }

    @Override
    public final ValueTransform getOrCreate(k12 k) {
        SimpleMap objectCache = this.objectCache;
        ValueTransform result = (ValueTransform) objectCache.get(k);
        if (result == null) {
            result = new ActionHandler4(this, k, (byte) 2);
            // 未找到时返回的是插入位置的按位取反
            int index = objectCache.indexOf(k);
            if (index < 0) {
                // For example, an indexOf result of -3 gives slot 2.
                index = ~index;
            }
            Object[] slots = objectCache.values;
            Object old = slots[index];
            objectCache.keys[index] = k;
            slots[index] = result;
        }
        return result;
    }

    @Override
    public final void releaseObject(k12 job) {
        // Dropping the cache entry first makes a later getOrCreate for the same key build a fresh
        // handler. The flush applies the removal to drawHandle before this method returns.
        objectCache.remove(job);
        enqueue(job);
        flushCommands();
    }

}
