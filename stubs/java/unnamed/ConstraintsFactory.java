// Stand-in for Compose UI Constraints(min/max) factory.
package unnamed;

public final class ConstraintsFactory {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints4.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
