package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The LAN panel under the library toolbar (Renderer.render, restarted by MediaTaskFunction): while a
 * room is hosted or starting, its status (StatusContent: the room's name, its seats and guests,
 * Retry); while the library's host button has it open (the manager's foreground flag), the room-name
 * field with Start when no room runs, and the rooms found on the network; and
 * the room's notices as toasts.
 * starting (default false) makes the status's progress line read "Starting…".
 */
public final class LanPanel {
    private LanPanel() {}

    public static void render(HostingManager host, Alignment modifier, boolean starting, UiComposer c, int changed, int defaults) {
        c.startRestartGroup(-1862304512);
        boolean startingNow = (defaults & 4) == 0 && starting;
        ObservableState state = vr1.g(host.roomStateHolder, c);
        String name = (String) vr1.g(host.nameHolder, c).getValue();
        boolean open = (Boolean) vr1.g(host.hostingFlagHolder, c).getValue();
        RoomState room = (RoomState) state.getValue();
        // The room's notices (a guest joined, left, watches) as toasts.
        Context context = (Context) c.consume(UiLocals.context);
        SocketUtils.launchedEffect(new Object[] {host}, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, k) ->
                host.eventFlow.runStep(new SuspendAction() {
                    @Override
                    public Object invoke(Object value, Child continuation) {
                        ToastMessage message = (ToastMessage) value;
                        Toast.makeText(context, context.getString(message.messageId, message.nickname), Toast.LENGTH_SHORT).show();
                        return Unit.INSTANCE;
                    }
                }, (Resumable) k), c);
        c.startReplaceGroup(-1862304511);
        // An ended room says so through the manager's message under the form (ActionTask kind 3).
        if (room.status != RoomStatusKind.IDLE && room.status != RoomStatusKind.ENDED && room.status != RoomStatusKind.CLOSED) {
            String message = room.message != null ? room.message : name;
            BoxLayout.node(modifier, new up(Spacing.TOP, BiasAlign.START), new StatusContent(null, message, host, state, startingNow),
                    BoxLayout.BoxScopeImpl.INSTANCE, c);
        }
        c.endReplaceGroup();
        c.startReplaceGroup(-1862304510);
        if (open) {
            SettingsRows.column(modifier, (k, ch) -> {
                content(host, room, name, (UiComposer) k);
                return Unit.INSTANCE;
            }, c);
        }
        c.endReplaceGroup();
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaTaskFunction(host, modifier, starting, changed, defaults, (byte) 0);
        }
    }

    static void content(HostingManager host, RoomState room, String name, UiComposer c) {
        // The manager's message: an invalid name, a guest elsewhere, the last room stopped.
        Integer message = (Integer) vr1.g(host.pendingRoomHolder, c).getValue();
        // The form is offered while no room runs; a running room is stopped with the host button.
        c.startReplaceGroup(-1862304509);
        if (room.status == RoomStatusKind.IDLE || room.status == RoomStatusKind.ENDED || room.status == RoomStatusKind.CLOSED) {
            boolean busy = (Boolean) vr1.g(host.backgroundHolder, c).getValue();
            RoomNameField.render(name, message, !busy, host, c, 0);
            Shared.render(R.string.lan_start_hosting, !busy, busy, new BranchTask(c.consume(UiLocals.focusManager), host, (byte) 1), c, 0, 0);
        }
        c.endReplaceGroup();
        PlaybackController guest = host.controller.getDevicesState();
        LanGuestRuntimeState found = (LanGuestRuntimeState) vr1.g(guest.getPlayer().state, c).getValue();
        MutableState address = ComposeEffects.rememberState("", c);
        MutableState request = ComposeEffects.rememberState(null, c);
        ArrayList rooms = new ArrayList(found.rooms);
        new ComposeBlock(found, rooms, guest, address, request, StateFactory.mutableStateOf(rooms.isEmpty()))
                .invoke(BoxLayout.BoxScopeImpl.INSTANCE, c, 0);
    }
}
