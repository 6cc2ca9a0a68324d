package unnamed;

import java.util.UUID;

import cn.taldelix.nova.MainActivity;

/**
 * The parts of a window's content around the library and the game: the window's focus in the
 * registry, its requests to open a game in a window of its own (BackgroundActionContinuation kind
 * 5), in a game window its state, title (BackgroundSuspendTask kinds 4 and 5) and Back to the
 * library (TaskDispatcher kind 21), and the import's picker ticket, counts and summary dialog.
 */
public final class WindowContent {
    private WindowContent() {
    }

    public static void compose(MainActivity activity, PipController pip, UiComposer composer) {
        ImportInbox2 graph = activity.getGraph();
        GameWindowManager windows = graph.bindingManager;
        UUID windowId = activity.getWindowId();
        EmulatorSession selected = (EmulatorSession) Constraints3.collectAsState(graph.selectionFlow, composer).getValue();
        EmulatorSession session = selected != null && selected == windows.findActiveWindow(windowId) ? selected : null;
        Object active = activity.activeState.getValue();
        // The active window (resumed, top-resumed and focused) holds the focus, with a newer stamp each time;
        // its input state is then refreshed (refreshInputState reads that focus: the LAN scan and a guest's
        // keys run only in the focused window).
        SocketUtils.launchedEffect(new Object[] {active}, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, k) -> {
            RoomRequest token = activity.windowToken;
            if ((Boolean) activity.activeState.getValue() && token != null && windows.registry.isCurrent(token)
                    && !windows.registry.isFocused(token)) {
                windows.registry.focus = new FocusStamp(token, ++windows.registry.focusCounter);
                windows.registry.focusedId = token.windowId;
                activity.refreshInputState();
            }
            return Unit.INSTANCE;
        }, composer);
        Object request = Constraints3.collectAsState(windows.currentFlow, composer).getValue();
        SocketUtils.launchedEffect(new Object[] {request, active}, new BackgroundActionContinuation(activity, null, (byte) 5), composer);
        if (!windowId.equals(NoneState.MAIN_ID)) {
            ObservableState loaded = Constraints3.collectAsState(graph.deviceStore.importingFlow, composer);
            SocketUtils.launchedEffect(new Object[] {loaded.getValue()}, new BackgroundSuspendTask(activity, loaded, null, (byte) 4), composer);
            Constraints3.collectAsState(windows.versionFlow, composer);
            WindowState state = windows.windowStates.get(windowId);
            SocketUtils.launchedEffect(new Object[] {state}, new BackgroundSuspendTask(state, activity, null, (byte) 5), composer);
            SocketUtils.render(true, new TaskDispatcher(0, activity, MainActivity.class, "returnToLibrary", "returnToLibrary()V", 0,
                    (byte) 21), composer, 0, 0);
        }
        imports(activity, pip, session, composer);
    }

    // The picker waits while importing, is dropped while hosting is busy and waits in guest mode;
    // the toast of clean imports waits for all of these and for picture-in-picture.
    private static void imports(MainActivity activity, PipController pip, EmulatorSession session, UiComposer composer) {
        ImportInbox2 graph = activity.getGraph();
        ObservableState ticket = Constraints3.collectAsState(graph.navigator.pickerTicket, composer);
        ObservableState lifecycle = Constraints3.collectAsState(activity.lifecycleTracker.stateFlow, composer);
        ObservableState busy = Constraints3.collectAsState(graph.errorFlow, composer);
        ObservableState hosting = Constraints3.collectAsState(graph.getProfilesState().backgroundHolder, composer);
        ObservableState guest = Constraints3.collectAsState(graph.getDevicesState().active, composer);
        ObservableState inPip = Constraints3.collectAsState(pip.inPipState, composer);
        StateInfo counts = (StateInfo) Constraints3.collectAsState(graph.statusFlow, composer).getValue();
        SocketUtils.launchedEffect(new Object[] {ticket.getValue(), session, lifecycle.getValue(), busy.getValue(),
                hosting.getValue(), guest.getValue(), activity.activeState.getValue()},
                new FilePickerCoroutine(activity, pip, session, ticket, busy, lifecycle, hosting, guest, null), composer);
        SocketUtils.launchedEffect(new Object[] {counts, session, busy.getValue(), hosting.getValue(), guest.getValue(),
                inPip.getValue()}, new FilePickerCoroutine(pip, session, counts, activity, busy, hosting, guest, inPip, null), composer);
        if (counts != null && (counts.skipped > 0 || counts.failed > 0) && session == null && !(Boolean) busy.getValue()) {
            ea0 dismiss = new ea0() {
                @Override
                public Object a() {
                    graph.clearPending(counts);
                    return Unit.INSTANCE;
                }
            };
            mo2.a(dismiss, xl.n0(-1708422651, new nq(dismiss, (byte) 2), composer), null, null,
                    xl.n0(-1708422652, new SectionContentLambda(counts, (byte) 1), composer),
                    xl.n0(-1708422653, new SectionContentLambda(counts, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, 0, 0);
        }
    }
}
