package unnamed;

/** A LAN session event: whether the session's keyed value is still open. */
public final class StateEvent {
    public final boolean active;

    public StateEvent(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StateEvent && ((StateEvent) o).active == active;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(active);
    }

    @Override
    public String toString() {
        return "StateEvent(active=" + active + ")";
    }
}
