package unnamed;

import java.util.UUID;

/**
 * The right of one window instance to run the game session. onRelease is the registry's handover
 * step, run when another window takes the lease.
 */
public final class WindowLease extends WindowToken implements HostKey {
    public final UUID leaseId = UUID.randomUUID();
    public final RoomRequest request;
    public final ValueSupplier onRelease;

    public WindowLease(RoomRequest request, ValueSupplier onRelease) {
        super(request);
        this.request = request;
        this.onRelease = onRelease;
    }

    @Override
    public String toString() {
        return "WindowLease(request=" + request + ")";
    }
}
