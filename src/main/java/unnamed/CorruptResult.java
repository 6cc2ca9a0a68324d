/*
 * A validation outcome that carries the Throwable thrown while decoding. Two results are equal
 * only when their causes are equal under Objects.equals. Since Throwable does not override equals,
 * this normally means the same instance.
 */
package unnamed;

/** The stored bytes do not decode. */
public final class CorruptResult implements ValidationResult {
    public final Throwable cause;

    public CorruptResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CorruptResult)) return false;
        CorruptResult o = (CorruptResult) other;
        return java.util.Objects.equals(cause, o.cause);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cause);
    }

    @Override
    public String toString() {
        return "CorruptResult(" + "cause=" + cause + ")";
    }
}
