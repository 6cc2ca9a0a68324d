// Stand-in for kotlin.collections.EmptyMap (emptyMap()).
package unnamed;

public final class EmptyMapHolder extends java.util.AbstractMap implements java.io.Serializable {
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();

    private EmptyMapHolder() {
    }

    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
