// Stand-in for kotlin.jvm.internal.Ref.FloatRef.
package unnamed;

public final class Target implements java.io.Serializable {
    public float value;

    public String toString() {
        return String.valueOf(value);
    }
}
