// Stand-in for Compose vector DefaultFillType.
package unnamed;

public final class VectorDefaults {
    public static final int fillType = PathDefaults.DEFAULT_FILL;
}
