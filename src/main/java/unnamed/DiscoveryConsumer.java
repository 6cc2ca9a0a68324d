package unnamed;

/** Receives the LAN discovery's events (status updates and failures) on its worker thread. */
public interface DiscoveryConsumer {
    void onEvent(OperationResult event);
}
