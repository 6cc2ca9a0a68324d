/*
 * Wraps a fixed ElementChain as a coroutine scope, returning it unchanged from getCoroutineContext
 * and printing it in toString.
 */
package unnamed;

public final class ContextScope implements CoroutineScope {
    public final ElementChain context;

    public ContextScope(ElementChain context) {
        this.context = context;
    }

    @Override
    public final ElementChain getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
