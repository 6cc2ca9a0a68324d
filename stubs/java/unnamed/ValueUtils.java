// Stand-in for Compose UI Size/DpSize packing; merged compareValues.
package unnamed;

public final class ValueUtils {
    public static Object toSize(long a0) { return null; }
    public static long dpSize(int a0, int a1) { return 0L; }
}
