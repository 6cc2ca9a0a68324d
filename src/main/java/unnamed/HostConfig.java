package unnamed;

import cn.taldelix.nova.lan.HostCaptureOpener;
import java.util.UUID;

/**
 * A room as HostingManager asks the host to run it: the room id, the system's label, the slot bits
 * it has, the buttons the local player owns, the local occupancy mask, the game's name and the
 * capture opener for the running session.
 */
public final class HostConfig {
    public final UUID roomId;
    public final String systemLabel;
    public final int bits;
    public final int localButtons;
    public final int mask;
    public final String name;
    public final HostCaptureOpener opener;
    /** The host settings store's form (RoomSession.STORE): the identity the next room opens under. */
    public RoomIdentity identity;

    public HostConfig(RoomIdentity identity) {
        this(null, null, 0, 0, 0, null, null);
        this.identity = identity;
    }

    public HostConfig(UUID roomId, String systemLabel, int bits, int localButtons, int mask, String name, HostCaptureOpener opener) {
        this.roomId = roomId;
        this.systemLabel = systemLabel;
        this.bits = bits;
        this.localButtons = localButtons;
        this.mask = mask;
        this.name = name;
        this.opener = opener;
    }

    /** The runtime's form: kind is the system's ordinal (the one validateRoomConfig checks bits against). */
    public RoomConfig toRoomConfig() {
        int kind = -1;
        for (IndexedItem system : RomIdentifierType.SYSTEMS) {
            if (system.label.equals(systemLabel)) {
                kind = system.ordinal();
                break;
            }
        }
        return new RoomConfig(roomId, kind, bits, localButtons, mask, name, opener);
    }
}
