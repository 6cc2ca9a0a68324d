// Stand-in for kotlin.jvm.internal.Ref.IntRef.
package unnamed;

public final class IndexCursor implements java.io.Serializable {
    public int index;

    public String toString() {
        return String.valueOf(index);
    }
}
