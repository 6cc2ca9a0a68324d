package unnamed;

import java.util.UUID;

/**
 * A registry entry as BackgroundSuspendTask reads it.
 */
public class WindowRecord extends WindowEntry {
    public WindowRecord(UUID windowId, String gameId) {
        super(windowId, gameId);
    }
}
