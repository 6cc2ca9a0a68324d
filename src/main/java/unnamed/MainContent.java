package unnamed;

import cn.taldelix.nova.MainActivity;

/**
 * Kind 6: the content of a window: the library and settings, and, while this window runs a game
 * session, the game screen over them and the game panel's key handling, and in guest mode the LAN guest's
 * screen; before them the window's own parts (WindowContent).
 */
public final class MainContent implements ActionCallback2 {
    public final PipController pip;
    public final MainActivity activity;
    public final RoomRequest token;
    public final PresentationController presentation;
    public final byte kind;

    public MainContent(PipController pip, MainActivity activity, RoomRequest token, PresentationController presentation, byte kind) {
        this.pip = pip;
        this.activity = activity;
        this.token = token;
        this.presentation = presentation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ImportInbox2 graph = activity.getGraph();
        // Read as state, so the content follows the session starting and ending.
        StateValue selected = Constraints3.collectAsState(graph.selectionFlow, composer);
        WindowContent.compose(activity, pip, composer);
        activity.drawMainContent(0, composer);
        WindowMessages.show(activity, composer);
        GuestScreen.compose(activity, composer);
        EmulatorSession session = (EmulatorSession) selected.getValue();
        if (session != null && session == graph.bindingManager.findActiveWindow(activity.getWindowId())) {
            composer.startReplaceGroup(1);
            GameScreen.show(activity, session, pip, token, presentation, composer);
            activity.drawGamePanel(session, (Boolean) activity.activeState.getValue(), composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
