// Stand-in for Compose DrawScope.
package unnamed;

public interface DrawTarget {
    /** The semantics-receiver role of this name: implementors that keep properties override it. */
    default void put(Object key, Object value) {}

    static void fill(DrawTarget scope, long color, long topLeft, float alpha, int mask) {}
}
