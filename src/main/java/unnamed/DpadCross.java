package unnamed;

/** D-pad drawn as a cross. */
public final class DpadCross implements EndpointShape {
    public static final DpadCross INSTANCE = new DpadCross();

    private DpadCross() {
    }

    @Override
    public String getKey() {
        return "dpadCross";
    }

    @Override
    public String toString() {
        return "DpadCross";
    }
}
