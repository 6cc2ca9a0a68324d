package unnamed;

import java.util.concurrent.Callable;

/**
 * Kind 2: creates a guest's discovery service through the manager's context, its events going to
 * the manager for the sender slot held in pending (SessionEventHandler's sender mode).
 */
public final class ManagerTask implements Callable {
    public final LanConnectionManager manager;
    public final ValueRef pending;
    public final byte kind;

    public ManagerTask(LanConnectionManager manager, ValueRef pending, byte kind) {
        this.manager = manager;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object call() {
        PatternHolder scope = new PatternHolder();
        scope.value = pending.value;
        return manager.context.invoke(new SessionEventHandler(manager, scope, kind));
    }
}
