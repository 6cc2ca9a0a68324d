/*
 * Layout result for a paged list. Size, alignment lines, placement and rulers are forwarded to
 * measureScope, while the paging data is kept for deriving a scrolled copy. withScrollOffset
 * checks whether a scroll delta fits within the already measured pages. If it fits, the pages'
 * offsets are shifted in place and a new result sharing the same items is returned; otherwise it
 * returns null. packedSize combines the forwarded width and height into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PagedMeasureResult implements LayoutResult {
    public final ChildLayoutGroup layout;
    public final int startIndex;
    public final boolean isVertical;
    public final float mainAxisSize;
    public final LayoutResult measureScope;
    public final float spacing;
    public final boolean isReversed;
    public final PageScopeHolder orientation;
    public final DensityHolder arrangement;
    public final int pageCount;
    public final ValueTransform beforeContent;
    public final ValueTransform afterContent;
    public final int visibleCount;
    public final List items;
    public final int beforeSpacing;
    public final int afterSpacing;
    public final int pageSize;
    public final AxisOrientation layoutDirection;
    public final int firstVisibleOffset;
    public final int lastVisibleOffset;

    public PagedMeasureResult(ChildLayoutGroup layout, int startIndex,
                              boolean isVertical, float mainAxisSize, LayoutResult measureScope, float spacing,
                              boolean isReversed, PageScopeHolder orientation, DensityHolder arrangement, int pageCount,
                              ValueTransform beforeContent, ValueTransform afterContent,
                              int visibleCount, List items, int beforeSpacing,
                              int afterSpacing, int pageSize, AxisOrientation layoutDirection,
                              int firstVisibleOffset, int lastVisibleOffset) {
        this.layout = layout;
        this.startIndex = startIndex;
        this.isVertical = isVertical;
        this.mainAxisSize = mainAxisSize;
        this.measureScope = measureScope;
        this.spacing = spacing;
        this.isReversed = isReversed;
        this.orientation = orientation;
        this.arrangement = arrangement;
        this.pageCount = pageCount;
        this.beforeContent = beforeContent;
        this.afterContent = afterContent;
        this.visibleCount = visibleCount;
        this.items = items;
        this.beforeSpacing = beforeSpacing;
        this.afterSpacing = afterSpacing;
        this.pageSize = pageSize;
        this.layoutDirection = layoutDirection;
        this.firstVisibleOffset = firstVisibleOffset;
        this.lastVisibleOffset = lastVisibleOffset;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureScope.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureScope.placeChildren();
    }

    @Override
    public final ActionCallback2 getLayoutCallback() {
        return this.measureScope.getLayoutCallback();
    }

    @Override
    public final int getHeight() {
        return this.measureScope.getHeight();
    }

    @Override
    public final ValueTransform getRulers() {
        return this.measureScope.getRulers();
    }

    @Override
    public final ValueTransform getPlacementBlock() {
        return this.measureScope.getPlacementBlock();
    }

    @Override
    public final int getWidth() {
        return this.measureScope.getWidth();
    }

    /**
     * Returns null when isReversed is set, there are no items, there is no layout group,
     * startIndex - i falls outside 0 until totalSize, or the first or last page is non-scrollable.
     * For example, startIndex 5 with i = 2 gives a new start of 3, which is valid only if
     * totalSize is above 3.
     */
    public final PagedMeasureResult withScrollOffset(int i, boolean z) {
        if (this.isReversed) {
            return null;
        }
        List list = this.items;
        if (list.isEmpty()) {
            return null;
        }
        ChildLayoutGroup group = this.layout;
        if (group == null) {
            return null;
        }
        int totalSize = group.totalSize;
        int i3 = this.startIndex - i;
        if (i3 < 0 || i3 >= totalSize) {
            return null;
        }
        MeasuredPage firstItem = (MeasuredPage) ListUtils.first(list);
        MeasuredPage lastItem = (MeasuredPage) ListUtils.last(list);
        if (firstItem.isNonScrollable || lastItem.isNonScrollable) {
            return null;
        }
        int afterSpacing = this.afterSpacing;
        int beforeSpacing = this.beforeSpacing;
        AxisOrientation layoutDirection = this.layoutDirection;
        // A negative delta must be smaller in magnitude than each edge page's extent, computed as
        // size with spacing plus offset minus the edge spacing. A delta of -30 against a minimum
        // of 30 is rejected.
        if (i < 0) {
            int firstOffset = ThrowableUtils.itemOffset(firstItem, layoutDirection);
            int firstEnd = firstItem.mainAxisSizeWithSpacing() + firstOffset - beforeSpacing;
            int lastOffset = ThrowableUtils.itemOffset(lastItem, layoutDirection);
            if (Math.min(firstEnd, lastItem.mainAxisSizeWithSpacing() + lastOffset - afterSpacing) <= -i) {
                return null;
            }
        } else if (Math.min(beforeSpacing - ThrowableUtils.itemOffset(firstItem, layoutDirection), afterSpacing - ThrowableUtils.itemOffset(lastItem, layoutDirection)) <= i) {
            return null;
        }
        int size2 = list.size();
        // This mutates pages in the shared list, so this result's items change too; non-scrollable
        // pages are left untouched.
        for (int i4 = 0; i4 < size2; i4 = i4 + 1) {
            MeasuredPage items4 = (MeasuredPage) list.get(i4);
            items4.getClass();
            if (!items4.isNonScrollable) {
                // For example, with a high part of 7 and a low part of 100, i = -20 leaves 7 and
                // yields 80; the addition wraps within 32 bits.
                long offset = items4.offset;
                // Shift only the low 32 bits of the packed offset
                items4.offset = (long) (int) (offset >> 32) << 32 | (int) (offset & 0xffffffffL) + i & 0xffffffffL;
                // When z is set, each placeable index of the page is reported to the animator
                // together with the page key.
                if (z) {
                    int size3 = items4.placeables.size();
                    for (int i5 = 0; i5 < size3; i5 = i5 + 1) {
                        items4.animator.onMeasured(i5, items4.key);
                    }
                }
            }
        }
        // The copy replaces isVertical with isVertical || i > 0, mainAxisSize with i, and
        // startIndex with startIndex - i; every other field is carried over unchanged.
        boolean canScroll = this.isVertical || i > 0;
        return new PagedMeasureResult(this.layout, i3, canScroll, (float) i, this.measureScope, this.spacing, this.isReversed, this.orientation, this.arrangement, this.pageCount, this.beforeContent, this.afterContent, this.visibleCount, list, this.beforeSpacing, this.afterSpacing, this.pageSize, layoutDirection, this.firstVisibleOffset, this.lastVisibleOffset);
    }

    /**
     * Width goes in the high 32 bits and height in the low 32; for example, 300 by 200 packs to
     * (300 << 32) | 200.
     */
    public final long packedSize() {
        LayoutResult result = this.measureScope;
        return ((long) result.getWidth() << 32) | (result.getHeight() & 0xffffffffL);
    }
}
