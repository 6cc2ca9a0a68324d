// Stand-in for Compose UI Dp equals-impl0 comparison.
package unnamed;

public final class DpMath {
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
