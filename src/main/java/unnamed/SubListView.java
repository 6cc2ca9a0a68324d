package unnamed;

import java.util.List;

/**
 * Read-only window over a ListSource starting at fromIndex, with its size fixed at construction.
 * Reads and nested sublists are shifted by that offset into the source.
 */
public final class SubListView extends BaseList {
    public final ListSource source;
    public final int fromIndex;
    public final int size;

    public SubListView(ListSource source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.fromIndex = fromIndex;
        // The requested range is checked against the source's size at construction.
        BoundsUtils.checkRange(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        BoundsUtils.checkIndex(i, this.size);
        int offset = this.fromIndex;
        return this.source.get(offset + i);
    }

    @Override
    public final List subList(int from, int to) {
        BoundsUtils.checkRange(from, to, this.size);
        int offset = this.fromIndex;
        // Nested views point straight at the source: subList(1, 3) on a view over 2..6 covers
        // source indices 3..5.
        return new SubListView(this.source, from + offset, to + offset);
    }
}
