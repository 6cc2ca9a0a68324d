// Stand-in for EmptyCoroutineContext as the font loader's injected context.
package unnamed;

public final class LoaderDispatcher implements CoroutineContext {
    public ElementChain then(ElementChain other) { return other; }

    public ScrollResult measure(ViewportRequest key) { return null; }

    public Object fold(ActionCallback2 operation, Object initial) { return initial; }

    public ElementChain wrap(ViewportRequest key) { return this; }
}
