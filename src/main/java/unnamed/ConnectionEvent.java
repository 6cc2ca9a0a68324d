/*
 * Pairs the UUID of the source an advertisement concerns with that event's data variant, both
 * fixed at construction.
 */
package unnamed;

import java.util.UUID;

/** An advertisement event for request source. */
public final class ConnectionEvent {
    public final UUID source;
    public final ConnectionEventData data;

    public ConnectionEvent(UUID source, ConnectionEventData data) {
        this.source = source;
        this.data = data;
    }
}
