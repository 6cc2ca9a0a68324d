/*
 * Builds one line of a span-based layout. For a line index it asks the span lookup for the line's
 * first item and span list, measures each span into constraints from the shared offset arrays, and
 * has the item factory create one measured item per span. The items are then grouped with the
 * spacing that follows the line.
 */
package unnamed;

import java.util.List;

public final class LineLayout {
    public final StateHolder2 spanLayout;
    public final int itemCount;
    public final int spacing;
    public final ItemFactory itemProvider;
    public final SpanLookup spanLookup;
    public final StateHolder2 groupLayout;

    public LineLayout(StateHolder2 spanLayout, int itemCount, int spacing, ItemFactory itemProvider, SpanLookup spanLookup) {
        // The same holder is stored under both fields, so groupLayout and spanLayout are always
        // the same object.
        this.groupLayout = spanLayout;
        this.spanLayout = spanLayout;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.itemProvider = itemProvider;
        this.spanLookup = spanLookup;
    }

    /**
     * For span 1 the width is the primary entry at startIndex; otherwise it is the secondary value
     * at the last slot plus that slot's primary entry, minus the secondary value at the first
     * slot. Example: secondary [0,50,100], primary [40,40,40], start 0, span 2 gives end 1 and
     * 50+40-0 = 90.
     */
    public final long measureSpan(int startIndex, int span) {
        StateHolder2 lineLayout = this.spanLayout;
        int[] startOffsets = (int[]) lineLayout.primary;
        int startOffset;
        if (span == 1) {
            startOffset = startOffsets[startIndex];
        } else {
            int endIndex = (span + startIndex) - 1;
            int[] positions = (int[]) lineLayout.secondary;
            startOffset = positions[endIndex] + startOffsets[endIndex] - positions[startIndex];
        }
        if (startOffset < 0) {
            startOffset = 0;
        }
        int widthInPx = startOffset;
        if (widthInPx < 0) {
            Preconditions.fail("width must be >= 0");
        }

        // The width is passed as both of the first two arguments, with 0 and Integer.MAX_VALUE as
        // the other two.
        return ConstraintsKt.create(widthInPx, widthInPx, 0, Integer.MAX_VALUE);
    }

    public final ChildLayoutGroup buildLine(int i) {
        LineRange spanRange = this.spanLookup.lineAt(i);
        int startLine = spanRange.firstIndex;
        int size = ((List) spanRange.spans).size();
        int index = 0;
        // Lines other than the last one get spacing after them
        int lineSpacing;
        // An empty line or the last line gets no spacing. Example: itemCount 10 and a line
        // starting at 8 with 2 spans reaches 10, so its spacing is 0.
        if (size != 0 && startLine + size != this.itemCount) {
            lineSpacing = this.spacing;
        } else {
            lineSpacing = 0;
        }
        MeasuredItem[] measuredItems = new MeasuredItem[size];
        int sizeWidth = 0;
        while (true) {
            List spanConstraints = (List) spanRange.spans;
            if (index >= size) {
                return new ChildLayoutGroup(i, measuredItems, groupLayout, spanConstraints, lineSpacing);
            }
            // Only the low 32 bits of the packed value are kept, as the span count.
            int span = (int) ((ItemSpan) spanConstraints.get(index)).packedValue;
            // sizeWidth is the running slot index, the sum of the earlier spans, so each item is
            // measured from the slot where it begins; spans [1,2] measure from slots 0 and 1.
            long measuredSpanSize = measureSpan(sizeWidth, span);
            // The item index advances by one per span, while the slot position advances by the
            // span width.
            MeasuredItem measuredSpan = this.itemProvider.create(startLine + index, measuredSpanSize, sizeWidth, span, lineSpacing);
            sizeWidth += span;
            measuredItems[index] = measuredSpan;
            index++;
        }
    }
}
