package unnamed;

/**
 * The guest's join transport (held by SenderSlot): registrar binds the sockets of a joined room's
 * connection to the network the join was resolved on.
 */
public class ConnectionSender {
    public final Registrar registrar;

    /** The room discovery joins are resolved through; set by a discovery service. */
    public Discovery discovery;

    public ConnectionSender(Registrar registrar) {
        this.registrar = registrar;
    }

    protected ConnectionSender() {
        this(new Registrar());
    }

    /** Resolves room on network; its JoinResult goes to onResult on the discovery's looper. */
    public void join(LanNetwork network, LanDiscoveredRoom room, ValueTransform onResult) {
        discovery.post(new DiscoveryAction(discovery, (NetworkInfo) network, room, onResult, (byte) 0));
    }

    /** Drops the join in progress; its listener is not called. */
    public void cancel() {
        if (discovery != null && !discovery.closed.get()) {
            discovery.post(new DiscoveryAction(discovery, (byte) 1));
        }
    }

    public void close() {
        if (discovery != null) {
            discovery.discoverer.close();
        }
    }
}
