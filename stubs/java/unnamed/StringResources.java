// Stand-in for Compose UI stringResource (plain and formatted).
package unnamed;

public final class StringResources {
    public static Object format(int a0, Object[] a1, tf0 a2) { return null; }
    public static Object get(int a0, tf0 a1) { return null; }
    public static String get(int a0, Composer a1) { return null; }
}
