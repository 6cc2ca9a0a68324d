package unnamed;

/**
 * Modifier-like elements that can be chained, folded and measured.
 */
public interface ElementChain {

    ElementChain then(ElementChain other);

    ScrollResult measure(ViewportRequest configuration);

    Object fold(ActionCallback2 operation, Object initial);

    ElementChain wrap(ViewportRequest configuration);
}
