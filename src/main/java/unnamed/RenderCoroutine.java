package unnamed;

/**
 * Shows or hides the presentation's frame-rate label: kind 0 as the controller's casting state
 * changes, kind 1 as the show-FPS setting does.
 */
public final class RenderCoroutine implements ActionCallback2 {
    public final PresentationController controller;
    public final OverlayPresentation dialog;
    public final EmulatorSession session;
    public final byte kind;

    public RenderCoroutine(PresentationController controller, OverlayPresentation dialog, EmulatorSession session, Child completion, byte kind) {
        this.controller = controller;
        this.dialog = dialog;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return watch(kind == 0 ? controller.stateHolder : controller.routeStore.preferences.settings.showFpsState, completion,
                () -> dialog.updateFpsOverlay(session));
    }

    /** Collects flow for as long as the coroutine lives, running action on each value. */
    static Object watch(ReadOnlyStateFlow flow, Object completion, Runnable action) {
        return Kx.collect(flow.flow.kx, (kotlin.jvm.functions.Function2<Object, Object, Object>) (value, k) -> {
            action.run();
            return kotlin.Unit.INSTANCE;
        }, completion);
    }
}
