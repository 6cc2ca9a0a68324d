package unnamed;

// Stand-in for a kotlin.coroutines.CoroutineContext as the stand-in code sees it: wraps the real one.
public final class KxContext implements ElementChain {
    public final kotlin.coroutines.CoroutineContext ctx;

    public KxContext(kotlin.coroutines.CoroutineContext ctx) {
        this.ctx = ctx;
    }

    public KxContext plus(Object other) {
        return Kx.plus(this, other);
    }

    @Override
    public KxContext plus(ElementChain other) {
        return Kx.plus(this, other);
    }

    // The job of this context as a stand-in job, or null.
    public CancelableJob job() {
        kotlinx.coroutines.Job j = ctx.get(kotlinx.coroutines.Job.Key);
        return j == null ? null : new CancelableJob(j);
    }

    @Override
    public ElementChain then(ElementChain other) {
        return plus(other);
    }

    @Override
    public ScrollResult measure(ViewportRequest configuration) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fold(ActionCallback2 operation, Object initial) {
        // The real context's elements, its job handed on as a stand-in job.
        return ctx.fold(initial, (acc, e) -> operation.invoke(acc,
                e instanceof kotlinx.coroutines.Job ? new CancelableJob((kotlinx.coroutines.Job) e) : e));
    }

    @Override
    public ElementChain wrap(ViewportRequest configuration) {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KxContext && ((KxContext) o).ctx.equals(ctx);
    }

    @Override
    public int hashCode() {
        return ctx.hashCode();
    }

    @Override
    public String toString() {
        return ctx.toString();
    }
}
