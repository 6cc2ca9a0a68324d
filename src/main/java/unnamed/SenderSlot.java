package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The guest's active join transport with its latest pending join (an IntentSlot); only the thread
 * that wins draining sends (LanConnectionManager.drainSender).
 */
public final class SenderSlot {
    public final AtomicReference slot = new AtomicReference(new IntentSlot(0L, 1));
    public final AtomicBoolean draining = new AtomicBoolean(false);
    // Set once the discovery service of a guest exists (LanClient.startDiscovery).
    public ConnectionSender transport;

    public SenderSlot() {
    }

    public SenderSlot(ConnectionSender transport) {
        this.transport = transport;
    }
}
