package unnamed;

/**
 * Receives a guest's discovery events (TaskDispatcher2 kind 9) and hands them to the manager's
 * handler. service is filled once the discovery service exists; events that arrive after the client
 * closed are dropped.
 */
public final class ResolveCallback implements DiscoveryConsumer {
    public final ValueTransform handler;
    public final ObjectRef service;
    public final LanClient client;

    public ResolveCallback(ValueTransform handler, ObjectRef service, LanClient client) {
        this.handler = handler;
        this.service = service;
        this.client = client;
    }

    @Override
    public void onEvent(OperationResult event) {
        synchronized (client.controller.lock) {
            if (client.controller.closed) {
                return;
            }
        }
        handler.invoke(event);
    }
}
