package unnamed;

/** Endpoint that always accepts input. */
public final class ActiveTarget implements EndpointShape {
    public static final ActiveTarget INSTANCE = new ActiveTarget();

    private ActiveTarget() {
    }

    @Override
    public String getKey() {
        return "active";
    }

    @Override
    public String toString() {
        return "ActiveTarget";
    }
}
