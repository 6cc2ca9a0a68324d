/*
 * Holds one session entry's state. This covers an observable value, a copy of the initial state
 * vector, elapsed and last-frame counters, and an observable active flag that starts true.
 * deactivate clears that flag and then invokes the disposable.
 */
package unnamed;

public final class SessionEntry {

    public final Dispatcher owner;
    public final Object tag;
    public final long createdAt;
    public final ValueSupplier disposable;

    public final ObservableState valueHolder;

    public ne pendingState;
    public long elapsed;
    public long lastFrame;

    public final ObservableState activeFlag;

    public SessionEntry(
            Object initialValue,
            Dispatcher owner,
            ne initialState,
            long elapsed,
            Object tag,
            long createdAt,
            ValueSupplier disposable
    ) {
        this.owner = owner;
        this.tag = tag;
        this.createdAt = createdAt;
        this.disposable = disposable;

        this.valueHolder = StateFactory.create(initialValue);
        this.pendingState = Modifiers.copyVector(initialState);
        this.elapsed = elapsed;
        // Long.MIN_VALUE compares below any real frame time.
        this.lastFrame = Long.MIN_VALUE;
        this.activeFlag = StateFactory.create(Boolean.TRUE);
    }

    public final void deactivate() {
        this.activeFlag.setValue(Boolean.FALSE);
        this.disposable.invoke();
    }

}
