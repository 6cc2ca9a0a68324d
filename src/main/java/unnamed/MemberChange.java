package unnamed;

/** A member who joined or left the hosted room; ready only for joins of a READY member. */
public final class MemberChange {
    public final boolean joined;
    public final String label;
    public final boolean ready;

    public MemberChange(boolean joined, String label, boolean ready) {
        this.joined = joined;
        this.label = label;
        this.ready = ready;
    }

    @Override
    public String toString() {
        return "MemberChange(joined=" + joined + ", label=" + label + ", ready=" + ready + ")";
    }
}
