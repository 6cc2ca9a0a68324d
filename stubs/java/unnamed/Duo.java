// Stand-in for kotlin.Pair.
package unnamed;

public final class Duo extends ValuePair {
    public Duo(Object first, Object second) {
        super(first, second);
    }
}
