package unnamed;

/**
 * Moves the presentation's frame-rate label along with its session: kind 0 on each video
 * placement (redrawState), kind 1 on each frame-rate value. Without a session it ends at once.
 */
public final class TargetCoroutine implements ActionCallback2 {
    public final EmulatorSession session;
    public final OverlayPresentation dialog;
    public final byte kind;

    public TargetCoroutine(EmulatorSession session, OverlayPresentation dialog, Child completion, byte kind) {
        this.session = session;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (session == null) {
            return kotlin.Unit.INSTANCE;
        }
        return RenderCoroutine.watch(kind == 0 ? session.redrawState : session.frameCounterState, completion,
                () -> dialog.updateFpsOverlay(session));
    }
}
