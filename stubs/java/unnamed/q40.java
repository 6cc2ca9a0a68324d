// Stand-in for kotlin.collections.EmptyMap (emptyMap()).
package unnamed;

public final class q40 extends java.util.AbstractMap implements java.io.Serializable {
    /**
     * Deserializing yields a new instance, not d.
     */
    public static final q40 d = new q40();

    private q40() {
    }

    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
