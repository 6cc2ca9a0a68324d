package unnamed;

// Stand-in for kotlinx.coroutines.internal.ContextScope: a scope over a kotlinx context.
public class TaskScope implements CoroutineScope, zv, ScopeHandle, LaunchScope, CoroutineTaskScope, ContextOwner {
    public final kotlinx.coroutines.CoroutineScope kx;

    public TaskScope(kotlinx.coroutines.CoroutineScope kx) {
        this.kx = kx;
    }

    public TaskScope(Object context) {
        this(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Kx.kctx(context)));
    }

    @Override
    public ElementChain getCoroutineContext() {
        // Returns a new KxContext wrapper on each call, whereas ContextScope returns its one
        // stored context.
        return new KxContext(kx.getCoroutineContext());
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + kx.getCoroutineContext() + ')';
    }
}
