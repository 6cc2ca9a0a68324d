// Stand-in for Compose UI default-value lambda singleton for composition local.
package unnamed;

public final class fh {
    public static Object e;
}
