package unnamed;

/** A refused in-memory capture and why. */
public final class SaveFailure {
    public final ValidationError reason;

    public SaveFailure(ValidationError reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "SaveFailure(reason=" + reason + ")";
    }
}
