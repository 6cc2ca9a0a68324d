// Stand-in for Compose UI Constraints helpers (R8 name): g maxHeight, h maxWidth, i minHeight, a copy.
package unnamed;

public final class yt {
    private yt() {}

    public static int g(long c) { return Constraints4.maxHeight(c); }

    public static int h(long c) { return Constraints4.maxWidth(c); }

    public static int i(long c) { return Constraints4.minHeight(c); }

    public static int j(long c) { return Constraints4.minWidth(c); }

    // copy(minWidth, maxWidth, minHeight, maxHeight); a set mask bit keeps that value of c.
    public static long a(long c, int minW, int maxW, int minH, int maxH, int mask) {
        return Constraints4.create((mask & 1) != 0 ? j(c) : minW, (mask & 2) != 0 ? h(c) : maxW,
                (mask & 4) != 0 ? i(c) : minH, (mask & 8) != 0 ? g(c) : maxH);
    }
}
