/*
 * Route effect that asks for the payload route's surface to be attached to its session.
 */
package unnamed;

/** Attach the route's surface to its session. */
public class AttachSurfaceEffect implements RouteEffect {
    public final RouteTarget payload;

    public AttachSurfaceEffect(RouteTarget payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachSurfaceEffect)) return false;
        AttachSurfaceEffect o = (AttachSurfaceEffect) other;
        // Two effects are equal only when they carry the same payload object; hashCode uses that
        // object's identity hash to match.
        return payload == o.payload;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(payload);
    }

    @Override
    public String toString() {
        return "AttachSurfaceEffect(" + "payload=" + payload + ")";
    }
}
