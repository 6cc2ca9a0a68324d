// Stand-in for kotlin.Pair.
package unnamed;

public final class KeyValue extends ValuePair {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
