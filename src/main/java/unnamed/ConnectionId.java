/*
 * Wraps a long as a value: two ids are equal exactly when their numbers match, so it can key hash
 * maps and sets.
 */
package unnamed;

/** The host's number for one accepted guest connection. */
public final class ConnectionId {
    public final long id;

    public ConnectionId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionId && ((ConnectionId) other).id == id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode keeps the hash consistent with equals.
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "ConnectionId(" + id + ")";
    }
}
