// Stand-in for kotlin.Pair.
package unnamed;

public final class KeyValuePair<A, B> extends ul1 {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
