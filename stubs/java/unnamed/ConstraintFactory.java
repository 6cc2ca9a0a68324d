// Stand-in for Compose UI Constraints factory and constrainWidth/Height helpers.
package unnamed;

public final class ConstraintFactory {
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints4.createDefault(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints4.createDefault(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    /**
     * Unlike Compose's Constraints.fixed(width, height), this takes four bounds and passes them on
     * unchanged, without making any minimum equal its maximum.
     */
    public static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints4.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int constrainWidth(long constraints, int width) {
        return Constraints4.constrainWidth(constraints, width);
    }

    public static int constrainHeight(long constraints, int height) {
        return Constraints4.constrainHeight(constraints, height);
    }
}
