package unnamed;

/** A probed name was taken; the responder probes again under these labels. */
public final class NameConflictEvent {
    public final String instanceName;
    public final String hostName;

    public NameConflictEvent(String instanceName, String hostName) {
        this.instanceName = instanceName;
        this.hostName = hostName;
    }
}
