package unnamed;

/** Stick drawn as a cross. */
public final class StickCross implements EndpointShape {
    public static final StickCross INSTANCE = new StickCross();

    private StickCross() {
    }

    @Override
    public String getKey() {
        return "stickCross";
    }

    @Override
    public String toString() {
        return "StickCross";
    }
}
