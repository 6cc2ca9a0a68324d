package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A hosted room as the join worker opens and closes it; active is cleared when the room is given up. */
public final class RoomSession {
    /** Where the worker reads the host settings a new room starts with. */
    public static volatile SessionStoreFactory STORE = HostIdentityStore::of;

    public final AtomicBoolean active = new AtomicBoolean(true);
    /** The host runtime's permit of the room this session opens (its start's, JoinWorker.submit). */
    public volatile SaveStore permit;
}
