package unnamed;

import java.util.UUID;

/**
 * A registry entry as the activities update it; every entry the registry makes is one.
 */
public final class WindowSlot extends WindowRecord {
    public WindowSlot(UUID windowId, String gameId) {
        super(windowId, gameId);
    }
}
