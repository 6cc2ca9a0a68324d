package unnamed;

/** The responder announced the service under these instance and host labels. */
public final class ServiceAnnouncement {
    public final String instanceName;
    public final String hostName;

    public ServiceAnnouncement(String instanceName, String hostName) {
        this.instanceName = instanceName;
        this.hostName = hostName;
    }
}
