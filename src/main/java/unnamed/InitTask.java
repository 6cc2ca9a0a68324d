/*
 * A coroutine that ties the presentation controller's routing to the route store's selection flow.
 * Once started, it collects that flow for as long as it runs, and on each emitted value it calls
 * drain(null, false) if the controller is still active. create and invoke follow the
 * suspend-lambda pattern: invoke builds a fresh copy bound to the new completion and starts it.
 */
package unnamed;

/**
 * The presentation controller's start-up coroutine (kind 2): routing is worked out again whenever
 * the selected game session changes.
 */
public final class InitTask extends SuspendLambda implements ActionCallback2 {
    public final PresentationController controller;
    public final byte kind;

    public InitTask(PresentationController controller, Child completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new InitTask(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InitTask) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, it is rethrown before collecting begins.
        Failure.throwOnFailure(result);
        PresentationController c = this.controller;
        return c.routeStore.selectionFlow.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Child continuation) {
                // A value emitted after the controller has become inactive is ignored.
                if (c.isActive()) {
                    c.drain(null, false);
                }
                return Unit.INSTANCE;
            }
        }, this);
    }
}
