/*
 * Suspend lambda that sets a ResizeScope's width and height states directly to the target values.
 * invoke builds a fresh copy bound to the continuation it is given and runs that copy at once.
 */
package unnamed;

/** Animates a ResizeScope to a size with the given spec; the stand-in animation settles at once. */
public final class ResizeAnimation extends SuspendLambda implements ActionCallback2 {
    public final ResizeScope scope;
    public final Object spec;
    public final Float width;
    public final Float height;

    public ResizeAnimation(ResizeScope scope, Object spec, Float width, Float height, Child completion) {
        super(2, completion);
        this.scope = scope;
        this.spec = spec;
        this.width = width;
        this.height = height;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new ResizeAnimation(scope, spec, width, height, completion);
    }

    @Override
    public Object invoke(Object s, Object completion) {
        // Each call runs on a new instance, so each run's continuation stays separate; the
        // receiver s is passed to create but not kept.
        return ((ResizeAnimation) create((Child) completion, s)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before either state is written, so the scope
        // keeps its previous size.
        Failure.throwOnFailure(result);
        scope.width.setValue(width);
        scope.height.setValue(height);
        return Unit.INSTANCE;
    }
}
