package unnamed;

import java.util.UUID;

/**
 * The id of the main window (the launcher activity's own window). A game registered under it
 * plays in the main window rather than in a game window of its own.
 */
public final class NoneState {
    public static final UUID MAIN_ID = new UUID(0L, 0L);
    public static final UUID ID = MAIN_ID;
    public static final UUID INSTANCE = MAIN_ID;

    private NoneState() {
    }
}
