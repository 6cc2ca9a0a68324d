// Stand-in for kotlin.jvm.internal.Ref.ObjectRef.
package unnamed;

public final class ObjectHolder implements java.io.Serializable {
    /**
     * Kotlin's Ref.ObjectRef names this field element.
     */
    public Object value;

    public String toString() {
        return String.valueOf(value);
    }
}
