package unnamed;

/**
 * The flows PipController follows, one routine per kind, each handing the values to
 * ActionDispatcher2 of the same kind (which advances the controller): 0 the selected session,
 * 1 the window list version, 2 the picture-in-picture preference, 3 guest mode. Kinds 4 and 5 have
 * no flow the callers show and end at once.
 */
public final class PipRoutine extends SuspendLambda implements ActionCallback2 {
    public final PipController controller;
    public final byte kind;
    public int label;

    public PipRoutine(PipController controller, Child completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new PipRoutine(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PipRoutine) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        ImportInbox2 graph = controller.appState;
        ReadOnlyStateFlow flow;
        switch (kind) {
            case 0: flow = graph.selectionFlow; break;
            case 1: flow = graph.bindingManager.versionFlow; break;
            case 2: flow = graph.preferences.uiState; break;
            case 3: flow = graph.getDevicesState().active; break;
            default: return Unit.INSTANCE;
        }
        // The collector gets the flow's values; the routine ends when the controller's scope is cancelled.
        return flow.runStep(new ActionDispatcher2(controller, kind), this);
    }
}
