// Stand-in for bring-into-view's suspend lambda: asks the scrolling parents to show the bounds. The
// stand-in's layouts have no scrolling parent to ask, so the request is done at once.
package unnamed;

public class ParentRequest extends SuspendLambda implements ta0 {
    final SuspendingModifier node;
    final CoordinateMap coordinates;
    final ActionTask2 boundsProvider;
    final RectProvider rects;

    public ParentRequest(SuspendingModifier node, CoordinateMap coordinates, ActionTask2 boundsProvider, RectProvider rects, Child completion) {
        super(2, completion);
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
        this.rects = rects;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new ParentRequest(node, coordinates, boundsProvider, rects, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ParentRequest) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        rects.invoke();
        return Unit.INSTANCE;
    }
}
