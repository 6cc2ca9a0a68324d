/*
 * Singleton endpoint shape keyed "pause"; the private constructor leaves INSTANCE as its only
 * instance.
 */
package unnamed;

/** Pauses the game. */
public final class PauseToggle implements EndpointShape {
    public static final PauseToggle INSTANCE = new PauseToggle();

    private PauseToggle() {
    }

    @Override
    public String typeKey() {
        return "pause";
    }

    @Override
    public String toString() {
        return "PauseToggle";
    }
}
