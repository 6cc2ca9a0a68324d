/*
 * Immutable wrapper around one packed long. Equality, hashing and the text form use only
 * packedValue, so spans with the same bits are interchangeable as keys.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long value) {
        this.packedValue = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean eq;
        if (obj instanceof GridItemSpan) {
            eq = this.packedValue == ((GridItemSpan) obj).packedValue;
        } else {
            eq = false;
        }

        return eq;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ")";
    }
}
