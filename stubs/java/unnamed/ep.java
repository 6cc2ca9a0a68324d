// Stand-in for Compose UI Color constants and copy(alpha) (R8 name): b Black, c White, f Transparent.
package unnamed;

public final class ep {
    public static final long b = HashSeeds.argb(0xFF000000), c = HashSeeds.argb(0xFFFFFFFF), f = HashSeeds.argb(0x00000000);

    private ep() {}

    public static long b(long color, float alpha) { return HashSeeds.withAlpha(color, alpha); }
}
