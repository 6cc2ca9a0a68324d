// Stand-in for kotlin.jvm.internal.Intrinsics (e = areEqual, E = throwUninitialized).
package unnamed;

public final class pn0 {
    public static boolean e(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void E(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    private pn0() {
    }
}
