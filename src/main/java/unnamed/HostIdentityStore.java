package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The host settings rooms open under (RoomSession.STORE): the install identity store
 * (SaveStore.PROVIDER), whose next ticket gives this install's host id and a room sequence that is
 * incremented and persisted before the room opens.
 */
public final class HostIdentityStore implements SessionStoreFactory.Store {
    public final SaveStore identity;

    public HostIdentityStore(SaveStore identity) {
        this.identity = identity;
    }

    /** Off the main thread only, as the identity store requires. */
    public static HostIdentityStore of(Context context) {
        return new HostIdentityStore(SaveStore.PROVIDER.getIdentity(context));
    }

    @Override
    public HostConfig currentConfig() {
        SessionTicket ticket;
        try {
            ticket = identity.nextTicket();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (ticket == null) {
            throw new IllegalStateException("系统墙钟早于Unix纪元");
        }
        return new HostConfig(new RoomIdentity(ticket.sessionId, ticket.startSec));
    }
}
