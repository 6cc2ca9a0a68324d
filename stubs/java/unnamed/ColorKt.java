// Stand-in for Compose Color.copy(alpha) and Color.Transparent.
package unnamed;

public final class ColorKt {
    public static final long transparent = HashSeeds.TRANSPARENT;

    public static long copyWithAlpha(long c, float alpha) { return HashSeeds.withAlpha(c, alpha); }
}
