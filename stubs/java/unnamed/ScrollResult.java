// Stand-in for CoroutineContext.Element: a context of one element, found by its key.
package unnamed;

public interface ScrollResult extends ElementChain {
    ViewportRequest getKey();

    default ElementChain then(ElementChain other) { return ModifierOps.thenWith(this, other); }

    default ScrollResult measure(ViewportRequest key) { return ModifierOps.measureWith(this, key); }

    default Object fold(ActionCallback2 operation, Object initial) { return operation.invoke(initial, this); }

    default ElementChain wrap(ViewportRequest key) { return ModifierOps.wrapWith(this, key); }
}
