// Stand-in for kotlin.Lazy (it is one).
package unnamed;

public interface LazyValue2 extends kotlin.Lazy {
    /** A stand-in view of a stdlib Lazy. */
    static LazyValue2 of(kotlin.Lazy lazy) {
        if (lazy instanceof LazyValue2) return (LazyValue2) lazy;
        return new LazyValue2() {
            @Override public Object getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }
}
