// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual, lateinit checks) and CollectionToArray; a merged class.
package unnamed;

public class Equality {
    public static final Equality INSTANCE = new Equality();

    protected Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqualTo(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean e(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void E(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** CollectionToArray.toArray, for collections' own toArray. */
    public static Object[] toArray(java.util.Collection c) {
        return kotlin.jvm.internal.CollectionToArray.toArray(c);
    }

    public static Object[] toArrayInto(java.util.Collection c, Object[] a) {
        return kotlin.jvm.internal.CollectionToArray.toArray(c, a);
    }

    public static Object[] F(java.util.Collection c) {
        return toArray(c);
    }

    public static Object[] G(java.util.Collection c, Object[] a) {
        return toArrayInto(c, a);
    }

    public static Object[] toObjectArray(java.util.Collection c) {
        return toArray(c);
    }

    public static Object[] toTypedArray(java.util.Collection c, Object[] a) {
        return toArrayInto(c, a);
    }

    /** Compose's android.graphics.Matrix.setFrom(Matrix): the 3x3 part of a 4x4 column-major matrix. */
    public static void setFrom(android.graphics.Matrix target, float[] v) {
        target.setValues(new float[]{v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }
}
