/*
 * Pairs an owner with a freshly created monitor lock and a closed flag that starts false.
 */
package unnamed;

public final class OwnerState {
    public final MonitorLock lock;
    public final StateOwner owner;
    public boolean closed;

    public OwnerState(StateOwner owner) {
        this.lock = new MonitorLock();
        this.owner = owner;
        this.closed = false;
    }
}
