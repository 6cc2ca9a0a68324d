package unnamed;

/**
 * Modifier-like elements that can be chained, folded and measured.
 */
public interface ElementChain {

    ElementChain then(ElementChain other);

    ScrollResult measure(ViewportRequest configuration);

    Object fold(ActionCallback2 operation, Object initial);

    ElementChain wrap(ViewportRequest configuration);

    // As a coroutine context: the element of a key, and this context with a job in it.
    default Object get(Object key) { return Kx.get(this, key); }

    default ElementChain withJob(Object job) { return Kx.plus(this, job); }
}
