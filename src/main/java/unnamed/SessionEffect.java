package unnamed;

/** The session on this route loses its input focus: input is flushed, the stop handler runs. */
public class SessionEffect implements RouteEffect {
    public final RouteKey payload;

    public SessionEffect(RouteKey payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionEffect)) return false;
        SessionEffect o = (SessionEffect) other;
        return payload == o.payload;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(payload);
    }

    @Override
    public String toString() {
        return "SessionEffect(" + "payload=" + payload + ")";
    }
}
