package unnamed;

import java.util.UUID;

/** A guest in the hosted room: its session id, name and whether it holds a seat. */
public final class Member {
    public final UUID id;
    public final String label;
    public final MemberStatus status;

    public Member(UUID id, String label, MemberStatus status) {
        this.id = id;
        this.label = label;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Member && ((Member) o).id.equals(id) && ((Member) o).label.equals(label) && ((Member) o).status == status;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, label, status);
    }
}
