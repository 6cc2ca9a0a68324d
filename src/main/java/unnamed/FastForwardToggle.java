/*
 * Single shared endpoint shape for toggling fast forward; it carries no data and its type key is
 * "fastForward".
 */
package unnamed;

/** Toggles fast forward. */
public final class FastForwardToggle implements EndpointShape {
    public static final FastForwardToggle INSTANCE = new FastForwardToggle();

    private FastForwardToggle() {
    }

    @Override
    public String typeKey() {
        return "fastForward";
    }

    @Override
    public String toString() {
        return "FastForwardToggle";
    }
}
