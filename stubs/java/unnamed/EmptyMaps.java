// Stand-in for kotlin.collections.EmptyMap (emptyMap()).
package unnamed;

public final class EmptyMaps extends java.util.AbstractMap implements java.io.Serializable {
    public static final EmptyMaps INSTANCE = new EmptyMaps();

    private EmptyMaps() {
    }

    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
