// Stand-in for androidx.collection empty ObjectIntMap constant (used through static members only).
package unnamed;

public class ObjectIntMaps {
    public static final ObjectIntMap EMPTY = new ObjectIntMap();
}
