// Stand-in for a merged R8 holder of static helpers; j = kotlin.text.StringsKt.equals(a, b, ignoreCase = true).
package unnamed;

public final class mm {
    private mm() {
    }

    // h: the app's LAN panel under the library toolbar, merged into this holder: while a room is hosted,
    // started or just ended, a column with its status (StatusContent; its message is the room's name or
    // failure); nothing without a room. starting (default false) makes the progress line read "Starting…".
    public static void h(HostingManager host, Object modifier, boolean starting, UiComposer composer, int changed, int defaults) {
        boolean startingNow = (defaults & 4) == 0 && starting;
        ObservableState state = vr1.g(host.roomStateHolder, composer);
        String name = (String) vr1.g(host.nameHolder, composer).getValue();
        RoomState room = (RoomState) state.getValue();
        composer.startReplaceGroup(-1862304511);
        if (room.status != RoomStatusKind.IDLE) {
            String failure = room.failure != null ? room.failure.message : null;
            boolean ended = room.status == RoomStatusKind.ENDED || room.status == RoomStatusKind.CLOSED;
            Integer messageRes = ended && failure == null ? Integer.valueOf(R.string.lan_hosting_stopped) : null;
            BoxLayout.node(modifier, new up(Spacing.TOP, BiasAlign.START), new StatusContent(messageRes, failure != null ? failure : name,
                    host, (MutableState) state, startingNow), BoxLayout.BoxScopeImpl.INSTANCE, composer);
        }
        composer.endReplaceGroup(false);
    }

    public static boolean j(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
