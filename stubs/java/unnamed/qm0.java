// Stand-in for kotlin.ranges.IntRange.
package unnamed;

public final class qm0 extends sm0 {
    public qm0(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
