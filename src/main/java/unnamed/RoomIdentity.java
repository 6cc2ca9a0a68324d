package unnamed;

import java.util.UUID;

/** Who hosts a room: the install's host id and the session number of this room. */
public final class RoomIdentity {
    public final UUID id;
    public final long sequence;

    public RoomIdentity(UUID id, long sequence) {
        this.id = id;
        this.sequence = sequence;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoomIdentity && id.equals(((RoomIdentity) other).id) && sequence == ((RoomIdentity) other).sequence;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Long.hashCode(sequence);
    }
}
