// Stand-in for kotlin.SynchronizedLazyImpl (lazy { }).
package unnamed;

public class LazyValue implements kotlin.Lazy, LazyValue2, b92, java.io.Serializable {
    private static final Object UNSET = new Object();
    private kotlin.jvm.functions.Function0 initializer;
    /**
     * Unlike SynchronizedLazyImpl, which serializes as its computed value through writeReplace,
     * this class has no writeReplace.
     */
    private volatile Object value = UNSET;

    public LazyValue(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    public Object compute() {
        return getValue();
    }

    public boolean isInitialized() {
        return value != UNSET;
    }

    public boolean a() {
        return isInitialized();
    }

    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
