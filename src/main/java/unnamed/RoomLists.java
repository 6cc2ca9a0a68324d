package unnamed;

import java.util.List;

/** Finds a room in a discovered-room list. */
public final class RoomLists {
    private RoomLists() {
    }

    /** The first room of rooms that is the same room as target (same host and session), or null. */
    public static LanDiscoveredRoom findMatching(List rooms, LanDiscoveredRoom target) {
        for (Object room : rooms) {
            if (TransportKind.sameRoom((LanDiscoveredRoom) room, target)) {
                return (LanDiscoveredRoom) room;
            }
        }
        return null;
    }
}
