// Stand-in for Compose foundation GridItemSpan: how many cells of a line an item takes (size, also packedValue).
package unnamed;

public class SpanSize {
    public final long size, packedValue;

    public SpanSize(int span) {
        this.size = this.packedValue = span;
    }

    @Override
    public boolean equals(Object o) { return o instanceof SpanSize && ((SpanSize) o).size == size; }

    @Override
    public int hashCode() { return Long.hashCode(size); }
}
