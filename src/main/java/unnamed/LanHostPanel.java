package unnamed;

import java.util.List;

/**
 * The LAN panel under the library's toolbar: with a room being hosted, started or just ended it
 * shows the room's name (or its failure) and a line on where hosting stands; with no room it shows
 * nothing. starting makes that line read "Starting…" until the room is up.
 */
public final class LanHostPanel {
    private LanHostPanel() {
    }

    public static void show(HostingManager host, Object modifier, boolean starting, UiComposer composer, int changed, int defaults) {
        boolean startingNow = (defaults & 4) == 0 && starting;
        RoomState room = (RoomState) vr1.g(host.roomStateHolder, composer).getValue();
        String roomName = (String) vr1.g(host.nameHolder, composer).getValue();
        composer.startReplaceGroup(-1862304511);
        if (room.status != RoomStatusKind.IDLE) {
            String title = room.failure != null && room.failure.message != null ? room.failure.message : roomName;
            String status = TextFieldUtilsKt.getStringRes(statusRes(room, startingNow), composer);
            BoxLayout.node(modifier, new up(Spacing.TOP, BiasAlign.START), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                jd2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (UiComposer) c, 0, 0, 131070);
                jd2.b(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            }, null, composer);
        }
        composer.endReplaceGroup(false);
    }

    /** The line under the title: the room's phase, or that nobody has joined a hosted room yet. */
    static int statusRes(RoomState room, boolean starting) {
        switch (room.status) {
            case WAITING_NETWORK:
                return R.string.lan_waiting_for_network;
            case LISTENING:
                return R.string.lan_starting;
            case PUBLISHING:
                return starting ? R.string.lan_starting : R.string.lan_publishing_room;
            case HOSTING: {
                List sessions = room.hostInfo != null ? room.hostInfo.sessions : null;
                return sessions == null || sessions.isEmpty() ? R.string.lan_no_players_yet : R.string.library_hosting;
            }
            default:
                return R.string.lan_hosting_stopped;
        }
    }
}
