/*
 * A route effect that asks for one session's dialog to be dismissed; two effects are equal only
 * when they hold the very same session object.
 */
package unnamed;

/** Dismiss a session's dialog. */
public class DismissDialogEffect implements RouteEffect {
    public final ActiveSession payload;

    public DismissDialogEffect(ActiveSession payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DismissDialogEffect)) return false;
        DismissDialogEffect o = (DismissDialogEffect) other;
        return payload == o.payload;
    }

    @Override
    public int hashCode() {
        // The identity hash agrees with the reference comparison in equals, so equal effects hash
        // alike even if ActiveSession overrides hashCode.
        return System.identityHashCode(payload);
    }

    @Override
    public String toString() {
        return "DismissDialogEffect(" + "payload=" + payload + ")";
    }
}
