// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector: hands values on to the downstream collector.
package unnamed;


public final class CheckedCollector extends ReleasableCollector {
    public final SuspendAction collector;
    public final ElementChain collectContext;
    private boolean released;

    public CheckedCollector(SuspendAction collector, ElementChain collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    /**
     * Checks only for release; SafeCollector also rejects emitting from another coroutine context.
     */
    @Override
    public Object handle(Object value, Child continuation) {
        if (released) throw new IllegalStateException("Flow invariant is violated: emission after the collection ended");
        return collector.handle(value, continuation);
    }

    @Override
    public void release() {
        released = true;
    }
}
