// Stand-in for Compose launched block that invokes a callback (merged suspend lambda, kind 11).
package unnamed;

public final class InvokeTask implements ValueTransform {
    public final Object callback, continuation;
    public final byte kind;

    public InvokeTask(Object callback, Object continuation, byte kind) {
        this.callback = callback;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (callback instanceof ValueTransform) ((ValueTransform) callback).invoke(scope);
        return Unit.INSTANCE;
    }
}
