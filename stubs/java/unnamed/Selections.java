// Stand-in for androidx.collection empty LongObjectMap (used through static members only).
package unnamed;

public class Selections {
    public static final LongMap EMPTY = new LongMap();
}
