package unnamed;

import java.util.Objects;

/** How a room is reached. */
public final class TransportKind {
    public final String name;

    public TransportKind(String name) {
        this.name = name;
    }

    /** Same host and same announced session: a re-listing of one room. */
    public static boolean sameRoom(LanDiscoveredRoom a, LanDiscoveredRoom b) {
        if (a == null || b == null) return a == b;
        return Objects.equals(a.host, b.host) && Objects.equals(a.session, b.session);
    }

    @Override
    public String toString() {
        return name;
    }
}
