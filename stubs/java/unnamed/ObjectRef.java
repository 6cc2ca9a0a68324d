// Stand-in for kotlin.jvm.internal.Ref.ObjectRef.
package unnamed;

public final class ObjectRef implements java.io.Serializable {
    public Object element;

    public String toString() {
        return String.valueOf(element);
    }
}
