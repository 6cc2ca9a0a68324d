package unnamed;

/** Toggle endpoint (always accepts input). */
public final class ToggleTarget implements EndpointShape {
    public static final ToggleTarget INSTANCE = new ToggleTarget();

    private ToggleTarget() {
    }

    @Override
    public String getKey() {
        return "toggle";
    }

    @Override
    public String toString() {
        return "ToggleTarget";
    }
}
