package unnamed;

/** A join request waiting for the guest's sender, stamped with the state revision it belongs to. */
public final class PendingUpdate {
    public final long revision;
    public final InstallIdentityStore request;

    public PendingUpdate(long revision, InstallIdentityStore request) {
        this.revision = revision;
        this.request = request;
    }
}
