package unnamed;

import java.util.UUID;

/** A LAN media connection as its watcher reports it: which connection (id) and where it stands. */
public final class LanConnection {
    public final UUID id;
    public final ConnectionState state;

    public LanConnection(UUID id, ConnectionState state) {
        id.getClass();
        state.getClass();
        this.id = id;
        this.state = state;
    }
}
