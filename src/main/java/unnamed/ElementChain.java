package unnamed;

/**
 * Modifier-like elements that can be chained, folded and measured.
 */
public interface ElementChain {

    ElementChain then(ElementChain other);

    ScrollResult measure(ViewportRequest configuration);

    Object fold(ActionCallback2 operation, Object initial);

    ElementChain wrap(ViewportRequest configuration);

    // As a coroutine context: get, minusKey, plus, and this context with a job in it.
    default Object get(Object key) { return key instanceof ViewportRequest ? measure((ViewportRequest) key) : Kx.get(this, key); }

    default Object getElement(Object key) { return get(key); }

    default ElementChain without(Object key) { return key instanceof ViewportRequest ? wrap((ViewportRequest) key) : this; }

    default ElementChain plus(ElementChain other) { return then(other); }

    default ElementChain withJob(Object job) { return Kx.plus(this, job); }
}
