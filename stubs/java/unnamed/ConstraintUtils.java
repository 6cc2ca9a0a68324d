// Stand-in for Compose UI Constraints factory.
package unnamed;

public final class ConstraintUtils {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints4.createDefault(minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
