// Stand-in for kotlin.jvm.internal.Ref.BooleanRef.
package unnamed;

public final class BooleanRef implements java.io.Serializable {
    public boolean element;

    public String toString() {
        return String.valueOf(element);
    }
}
