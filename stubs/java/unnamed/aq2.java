// Stand-in for Compose vector DefaultFillType.
package unnamed;

public final class aq2 {
    public static final int a = PathDefaults.DEFAULT_FILL;
}
