package unnamed;

/** The host rejected the guest with this code (1: protocol version, 2: room full; null: none). */
public final class RevisionStatus extends DisconnectReason {
    public final Integer code;

    public RevisionStatus(Integer code) {
        super("Rejected");
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RevisionStatus && java.util.Objects.equals(((RevisionStatus) o).code, code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(code);
    }

    @Override
    public String toString() {
        return "Rejected(code=" + code + ")";
    }
}
