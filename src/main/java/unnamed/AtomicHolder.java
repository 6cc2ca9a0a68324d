package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The discovery's current network, shared with other threads; a snapshot is valid while it equals it. */
public final class AtomicHolder implements NetworkValidator {
    public final byte kind;
    public final AtomicReference value = new AtomicReference();
    /** Same reference as value. */
    public final AtomicReference target = value;

    public AtomicHolder(byte kind) {
        this.kind = kind;
    }

    public boolean accepts(NetworkState network) {
        return network != null && network.equals(value.get());
    }

    @Override
    public boolean isUsable(NetworkInfo network) {
        return network != null && network.equals(value.get());
    }
}
