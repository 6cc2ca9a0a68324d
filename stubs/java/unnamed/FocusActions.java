// Stand-in for FocusableNode's suspend lambda; kind 1 brings the focused node into view (the stand-in has
// no scrolling parent to ask, so it completes at once).
package unnamed;

public class FocusActions extends SuspendLambda implements ta0 {
    final Object node;
    final byte kind;

    public FocusActions(Object node, Child completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new FocusActions(node, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FocusActions) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
