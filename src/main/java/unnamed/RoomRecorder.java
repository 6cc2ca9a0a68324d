package unnamed;

import java.util.UUID;

/**
 * The host service as the session sees it: records which local ports of a hosted room are
 * unassigned (bit i set for port i).
 */
public interface RoomRecorder {
    void record(UUID roomId, int noneMask);
}
