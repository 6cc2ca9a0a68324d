/*
 * Re-exports NoTrack's single instance; this holder has no instances.
 */
package unnamed;

/** No source. */
public final class GameControllerNone {
    public static final NoTrack INSTANCE = NoTrack.INSTANCE;

    private GameControllerNone() {
    }
}
