/*
 * A single stateless EndpointShape whose type key is the fixed string reset, shared through
 * INSTANCE.
 */
package unnamed;

/** Resets the game. */
public final class ResetAction implements EndpointShape {
    public static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }

    @Override
    public String typeKey() {
        return "reset";
    }

    @Override
    public String toString() {
        return "ResetAction";
    }
}
