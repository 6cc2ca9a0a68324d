/*
 * A LayoutStatus case holding an IOException. Equality uses Objects.equals on the exceptions, and
 * IOException inherits identity equality. So two instances match only when they hold the same
 * exception object or both hold null.
 */
package unnamed;

public final class StatusUnavailable implements LayoutStatus {
    public final java.io.IOException error;

    public StatusUnavailable(java.io.IOException error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusUnavailable)) return false;
        StatusUnavailable o = (StatusUnavailable) other;
        return java.util.Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(error);
    }

    @Override
    public String toString() {
        return "StatusUnavailable(" + "error=" + error + ")";
    }
}
