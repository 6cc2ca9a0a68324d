// Stand-in for Compose Color companion (Color.Unspecified).
package unnamed;

public final class ColorValues {
    public static final int DEFAULT_INDEX = 0;
    public static final long UNSPECIFIED = HashSeeds.UNSPECIFIED;
}
