/*
 * Creates or wraps a NovaLanDiscovery and builds the Discovery handle over it in the inherited
 * discovery field; closing the service closes the discoverer.
 */
package unnamed;

import android.content.Context;

/** A guest's running room discovery: the discoverer and closing it. */
public final class DiscoveryService extends ConnectionSender implements AutoCloseable {
    public final NovaLanDiscovery discoverer;

    /**
     * Makes a new discoverer that sends its events to consumer.
     */
    public DiscoveryService(Context context, DiscoveryConsumer consumer) {
        this.discoverer = new NovaLanDiscovery(context, consumer);
        this.discovery = new Discovery(discoverer);
    }

    public DiscoveryService(NovaLanDiscovery discoverer) {
        this.discoverer = discoverer;
        this.discovery = new Discovery(discoverer);
    }

    @Override
    public void close() {
        discoverer.close();
    }
}
