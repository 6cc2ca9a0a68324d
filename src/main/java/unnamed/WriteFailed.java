package unnamed;

/** A write that did not publish: the store's answer (a conflict, rejection or status), or the exception it ended with. */
public final class WriteFailed implements WriteStatus {
    public final Object outcome;
    public final Exception error;

    public WriteFailed(Object outcome, Exception error) {
        this.outcome = outcome;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WriteFailed)) return false;
        WriteFailed o = (WriteFailed) other;
        return java.util.Objects.equals(outcome, o.outcome) && java.util.Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(outcome, error);
    }

    @Override
    public String toString() {
        return "WriteFailed(" + "outcome=" + outcome + ", " + "error=" + error + ")";
    }
}
