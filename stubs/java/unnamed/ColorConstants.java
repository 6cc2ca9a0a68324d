// Stand-in for Compose Color.Unspecified and the default vector fill type.
package unnamed;

public final class ColorConstants {
    public static final long UNSPECIFIED = HashSeeds.UNSPECIFIED;
    public static final int defaultFill = PathDefaults.DEFAULT_FILL;
}
