package unnamed;

/** Not in a room, for this reason (null before the first join). */
public final class IdlePhase extends GuestPhase {
    public final DisconnectReason reason;

    public IdlePhase(DisconnectReason reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IdlePhase && java.util.Objects.equals(((IdlePhase) o).reason, reason);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(reason);
    }

    @Override
    public String toString() {
        return "Idle(reason=" + reason + ")";
    }
}
