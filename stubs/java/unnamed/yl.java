// Stand-in for a merged R8 holder: the composer's compound key hash, and Color(argb).
package unnamed;

public final class yl {
    private yl() {}

    public static int v(UiComposer composer) { return Long.hashCode(composer.compoundKeyHash); }

    public static long w(UiComposer composer) { return composer.compoundKeyHash; }

    public static long c(long argb) { return HashSeeds.argb((int) argb); }
}
