// Stand-in for Compose Color(argb) factory, copy(alpha) and colour constants.
package unnamed;

public final class ColorUtils {
    public static final long indicatorColor = HashSeeds.WHITE;

    public static long fromArgb(long argb) { return HashSeeds.argb((int) argb); }
    public static long withAlpha(long c, float alpha) { return HashSeeds.withAlpha(c, alpha); }
}
