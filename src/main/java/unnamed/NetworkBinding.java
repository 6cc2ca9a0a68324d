package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Which network source an advertisement updater serves, and the lease it is bound to now. */
public final class NetworkBinding {
    public final Object source;
    public final AtomicReference<KeyedValue> current = new AtomicReference<>();

    public NetworkBinding(Object source) {
        this.source = source;
    }
}
