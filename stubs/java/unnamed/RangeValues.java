// Stand-in for Compose TextRange.Zero.
package unnamed;

public final class RangeValues {
    public static final long empty = 0L;
}
