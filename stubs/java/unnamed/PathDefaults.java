// Stand-in for Compose vector DefaultFillType (PathFillType.NonZero = 0).
package unnamed;

public final class PathDefaults {
    public static final int DEFAULT_FILL = 0;
    public static final int fillType = 0;
}
