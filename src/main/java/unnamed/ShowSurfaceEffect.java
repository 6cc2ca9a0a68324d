/*
 * An effect that carries the session whose dialog should be shown; equality and hashing follow the
 * session's identity.
 */
package unnamed;

/** Show a session's dialog on its display. */
public class ShowSurfaceEffect implements RouteEffect {
    public final ActiveSession payload;

    public ShowSurfaceEffect(ActiveSession payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowSurfaceEffect)) return false;
        ShowSurfaceEffect o = (ShowSurfaceEffect) other;
        // Reference comparison: two effects for distinct session objects are unequal even if those
        // sessions compare equal.
        return payload == o.payload;
    }

    @Override
    public int hashCode() {
        // Identity hash, so it agrees with the reference equality above.
        return System.identityHashCode(payload);
    }

    @Override
    public String toString() {
        return "ShowSurfaceEffect(" + "payload=" + payload + ")";
    }
}
