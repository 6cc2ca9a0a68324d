package unnamed;

import java.util.ArrayList;
import java.util.List;

import cn.taldelix.nova.MainActivity;

/**
 * A LAN guest's screen, over the window's content while guest mode is on: the room's session
 * (SessionContent) in the window's size, and over it the seat menu while a seat choice is pending, and the
 * guest's menu that Back opens. Also
 * the plain parts SessionContent calls through the shared helpers: the stage and its RTT badge.
 */
final class GuestScreen {
    private GuestScreen() {}

    /** Composed by the window's content: the guest's screen while guest mode is on. */
    static void compose(MainActivity activity, UiComposer c) {
        boolean active = (Boolean) vr1.g(activity.getGraph().getDevicesState().active, c).getValue();
        c.startReplaceGroup(-1245016314);
        if (active) {
            show(activity, c);
        }
        c.endReplaceGroup();
    }

    static void show(MainActivity activity, UiComposer c) {
        PlaybackController controller = activity.getGraph().getDevicesState();
        ObservableState status = vr1.g(controller.getPlayer().state, c);
        LanGuestRuntimeState state = (LanGuestRuntimeState) status.getValue();
        ReadySource ready = state.guestPhase instanceof ReadySource ? (ReadySource) state.guestPhase : null;
        // The room as last joined stays on screen while the guest reconnects to it.
        ReadySource shown = ready != null ? ready : state.retainedJoin;
        // The user's pause: the stage's pause control turns it over (FocusCallback, AnimationSpec kind 10).
        ObservableState paused = vr1.g(controller.paused, c);
        MutableState cached = ComposeEffects.rememberState(null, c);
        MutableState insets = ComposeEffects.rememberState(null, c);
        MutableState pending = ComposeEffects.rememberState(Boolean.FALSE, c);
        MutableState menu = ComposeEffects.rememberState(Boolean.FALSE, c);
        c.startReplaceGroup(-1245016313);
        if (shown != null) {
            // Once the session is over (refused, closed, left), the corner's close button leaves guest mode.
            DismissAction dismiss = state.guestPhase instanceof TerminalState ? new DismissAction() {
                @Override
                public Object invoke() {
                    controller.getContextState();
                    return Unit.INSTANCE;
                }
            } : null;
            String title = state.selectedRoom != null ? state.selectedRoom.serviceName : null;
            SessionContent content = new SessionContent(shown, controller, ready, activity.getGraph(), vr1.g(controller.sessionId, c), paused,
                    StateFactory.mutableStateOf(state.correctedAspect), vr1.g(controller.fullscreen, c), cached, insets,
                    StateFactory.mutableStateOf(Boolean.FALSE), StateFactory.mutableStateOf(title), vr1.g(controller.mediaState, c),
                    StateFactory.mutableStateOf(1.0f), paused, pending, status, dismiss, state.reconnect);
            BoxWithConstraintsLayout.box(Sizes.FILL, content, c);
        }
        c.endReplaceGroup();
        c.startReplaceGroup(-1245016312);
        if (ready != null && (Boolean) pending.getValue()) {
            seats(controller, ready, pending, c);
        }
        c.endReplaceGroup();
        // Back (CombinedEffectTask kind 1): closes the seat menu or the guest's menu; in a room it opens the menu
        // (the guest's input waits meanwhile), on an ended session too; it drops a failed join or a reconnect, else
        // it leaves guest mode.
        SocketUtils.render(true, new CombinedEffectTask(controller, ready,
                state.guestPhase instanceof TerminalState ? (TerminalState) state.guestPhase : null,
                state.error != null ? new ErrorState(state.error) : null, pending, menu, vr1.g(controller.connecting, c),
                paused, status), c, 0, 0);
        c.startReplaceGroup(-1245016311);
        if ((Boolean) menu.getValue()) {
            menu(controller, state, ready, menu, c);
        }
        c.endReplaceGroup();
    }

    /**
     * The guest's menu (open while menu holds): the rooms on the network with the one joined marked
     * (ComposeContentLambda2; the same-network hint while no other room is listed), and its two buttons
     * (ToolbarLambda): continue, leave.
     */
    static void menu(PlaybackController controller, LanGuestRuntimeState state, ReadySource ready, MutableState menu, UiComposer c) {
        ArrayList rooms = new ArrayList(state.rooms);
        int joined = rooms.indexOf(state.selectedRoom);
        MutableState none = ComposeEffects.rememberState(null, c);
        LibraryUi.column((k, ch) -> {
            new ComposeContentLambda2(controller, none, menu, false, none, rooms, joined < 0 ? null : joined, ready, none, none, none,
                    StateFactory.mutableStateOf(rooms.size() <= (joined < 0 ? 0 : 1))).invoke(BoxLayout.BoxScopeImpl.INSTANCE, k, 0);
            new ToolbarLambda(controller, menu, (byte) 0).invoke(k, 0);
            new ToolbarLambda(controller, menu, (byte) 1).invoke(k, 0);
            return Unit.INSTANCE;
        }, c);
    }

    /**
     * The seat menu (open while a seat choice is pending, AnimationSpec kind 9): the seats the room
     * offers; choosing one asks for it (RouterConsumer kind 1) and closes the menu.
     */
    static void seats(PlaybackController controller, ReadySource ready, MutableState pending, UiComposer c) {
        List<Integer> seats = LayoutNodeUtils.seatOptions(ready.seat, ready.seatInfo);
        LibraryUi.column((k, ch) -> {
            for (Integer seat : seats) {
                LibraryUi.choice(LibraryUi.str(R.string.lan_seat_number, k, seat + 1), new LibraryCall(() -> {
                    pending.setValue(Boolean.FALSE);
                    new RouterConsumer(controller, (byte) 1).transform(seat);
                }), k);
            }
            return Unit.INSTANCE;
        }, c);
    }

    /** The stage over the video: the video's place (surface), and the pause control (Resume while paused). */
    static void stage(Object surface, boolean paused, ValueSupplier onPause, UiComposer c) {
        LibraryUi.column((k, ch) -> {
            BoxLayout.run(surface, null, (UiComposer) k);
            LibraryUi.button(LibraryUi.str(paused ? R.string.game_resume : R.string.overlay_pause, k), onPause, k);
            return Unit.INSTANCE;
        }, c);
    }

    /** The badge: the seat held, and the round trip the host measured. */
    static void badge(ContentFactory seat, Integer rtt, UiComposer c) {
        if (seat instanceof HostSeat) {
            LibraryUi.text(LibraryUi.str(R.string.lan_seat_number, c, ((HostSeat) seat).index + 1), c);
        }
        if (rtt != null) {
            LibraryUi.text(LibraryUi.str(R.string.lan_rtt, c, rtt), c);
        }
    }
}
