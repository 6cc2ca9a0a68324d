package unnamed;

import java.util.UUID;

/** What happened to the advertisement of request source (key: published, renamed, failed, removed). */
public final class InstanceEvent {
    public final UUID source;
    public final InstanceKey key;

    public InstanceEvent(UUID source, InstanceKey key) {
        this.source = source;
        this.key = key;
    }
}
