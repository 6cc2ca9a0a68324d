package unnamed;

/** The default source; it can sit in only one player slot. */
public final class GameControllerPad {
    public static final DefaultSort INSTANCE = DefaultSort.INSTANCE;

    private GameControllerPad() {
    }
}
