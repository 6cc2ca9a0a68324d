// Stand-in for kotlin.collections.EmptyMap (emptyMap()).
package unnamed;

public final class EmptyMap extends java.util.AbstractMap implements java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
