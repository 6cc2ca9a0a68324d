/*
 * A RouteEffect value that names the route whose surface is to be detached from its session.
 */
package unnamed;

/** Detach the route's surface from its session. */
public class DetachSurfaceEffect implements RouteEffect {
    public final RouteTarget payload;

    public DetachSurfaceEffect(RouteTarget payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DetachSurfaceEffect)) return false;
        DetachSurfaceEffect o = (DetachSurfaceEffect) other;
        // Equality uses the identity of payload rather than payload.equals, and hashCode matches
        // it with identityHashCode; two effects are equal only when they hold the same RouteTarget
        // object.
        return payload == o.payload;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(payload);
    }

    @Override
    public String toString() {
        return "DetachSurfaceEffect(" + "payload=" + payload + ")";
    }
}
