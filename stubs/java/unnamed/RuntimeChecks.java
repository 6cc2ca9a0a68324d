// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual, lateinit checks).
package unnamed;

public final class RuntimeChecks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** Nothing to check on the JVM. */
    public static void verify() {
    }

    private RuntimeChecks() {
    }
}
