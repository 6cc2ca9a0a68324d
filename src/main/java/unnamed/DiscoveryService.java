package unnamed;

import android.content.Context;

/** A guest's running room discovery: the discoverer and closing it. */
public final class DiscoveryService implements AutoCloseable {
    public final NovaLanDiscovery discoverer;

    public DiscoveryService(Context context, DiscoveryConsumer consumer) {
        this.discoverer = new NovaLanDiscovery(context, consumer);
    }

    @Override
    public void close() {
        discoverer.close();
    }
}
