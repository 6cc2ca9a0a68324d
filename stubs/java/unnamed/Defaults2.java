// Stand-in for kotlin.coroutines.EmptyCoroutineContext.
package unnamed;

/**
 * Deserializing makes a second instance here, while kotlin's EmptyCoroutineContext resolves back
 * to its singleton.
 */
public final class Defaults2 implements ElementChain, java.io.Serializable {
    public static final Defaults2 EMPTY = new Defaults2();
    public static final Defaults2 INSTANCE = EMPTY;
    public static final Defaults2 DEFAULT = EMPTY;
    public static final Defaults2 defaultContext = EMPTY;

    private Defaults2() {
    }

    public ElementChain then(ElementChain other) {
        return other;
    }

    public ScrollResult measure(ViewportRequest key) {
        return null;
    }

    public Object fold(ActionCallback2 operation, Object initial) {
        return initial;
    }

    public ElementChain wrap(ViewportRequest key) {
        return this;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
