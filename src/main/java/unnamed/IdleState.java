/*
 * Shared singleton for the idle state, printed as Idle().
 */
package unnamed;

public final class IdleState extends BoundsUtils {

    public static final IdleState instance = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
