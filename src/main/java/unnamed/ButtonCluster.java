package unnamed;

/** A face-button cluster. */
public final class ButtonCluster implements EndpointShape {
    public static final ButtonCluster INSTANCE = new ButtonCluster();

    private ButtonCluster() {
    }

    @Override
    public String getKey() {
        return "buttonCluster";
    }

    @Override
    public String toString() {
        return "ButtonCluster";
    }
}
