package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The hosted room's members as the notices and the room panel list them. */
public final class RoomDetails {
    public final List members;

    public RoomDetails(List members) {
        this.members = members;
    }

    /** Members of a room snapshot: each joined guest, SEATED when it holds a seat, else READY (watching). */
    public static RoomDetails of(RoomSnapshot snapshot) {
        ArrayList members = new ArrayList();
        for (Object item : snapshot.entries) {
            SessionInfo info = (SessionInfo) item;
            members.add(new Member(info.sessionId, info.label, info.seat instanceof HostSeat ? MemberStatus.SEATED : MemberStatus.READY));
        }
        return new RoomDetails(members);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoomDetails && ((RoomDetails) o).members.equals(members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
