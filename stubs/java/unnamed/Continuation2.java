// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl.
package unnamed;

public abstract class Continuation2 extends Continuation {
    private final ElementChain context;

    public Continuation2(Child completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public Continuation2(Child completion, ElementChain context) {
        super(completion);
        this.context = context;
    }

    public ElementChain getContext() {
        return context;
    }

    // invokeSuspend under its short name q: frames override either.
    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }

    public Object q(Object result) {
        return super.invokeSuspend(result);
    }

    /** ContinuationImpl.intercepted: dispatching is left to the coroutine builders. */
    public Child intercepted() {
        return this;
    }
}
