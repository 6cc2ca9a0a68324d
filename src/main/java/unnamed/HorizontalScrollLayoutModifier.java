/*
 * Layout modifier that lets its child measure wider than the available width when the child needs
 * it, while reporting a width clipped to the incoming maximum. Placement goes to a PlacementAction
 * that receives this instance, so it can use the scroll position, cursor offset and text state
 * held here. Equality and hashing cover all four fields.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements LayoutModifier {
    public final int cursorOffset;
    public final ScrollerPosition scrollerPosition;
    public final TransformedText transformedText;
    public final ValueSupplier textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollerPosition scrollerPosition, int i, TransformedText transformedText, ValueSupplier valueSupplier) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = valueSupplier;
    }

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(SpanFactory spanFactory, Constraints measurable, long packedConstraints) {
        long original;
        // If the child's max intrinsic width at the given max height fits within the max width,
        // the constraints pass through unchanged. Otherwise the child is measured against a copy
        // built with Integer.MAX_VALUE as one of its bounds. original keeps the incoming
        // constraints in both cases for the clip below.
        if (measurable.maxIntrinsicWidth(Constraints4.maxHeight(packedConstraints)) < Constraints4.maxWidth(packedConstraints)) {
            original = packedConstraints;
        } else {
            original = packedConstraints;
            packedConstraints = Constraints4.copy(original, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        Placeable placeable = measurable.measure(packedConstraints);
        // With a maximum of 300 and a child 500 wide, the layout reports 300 while the placeable
        // stays 500; PlacementAction receives both values.
        int width = Math.min(placeable.width, Constraints4.maxWidth(original));
        int height = placeable.height;
        PlacementAction placementAction = new PlacementAction(this, spanFactory, placeable, width);
        return spanFactory.buildLayout(width, height, Alignment2.EMPTY, placementAction);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalScrollLayoutModifier) {
                HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) obj;
                // scrollerPosition is compared by reference, transformedText with equals and the
                // provider with Checks.areEqual.
                if (this.scrollerPosition == horizontalScrollLayoutModifier.scrollerPosition && this.cursorOffset == horizontalScrollLayoutModifier.cursorOffset && this.transformedText.equals(horizontalScrollLayoutModifier.transformedText) && Checks.areEqual(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ErrnoFormatter.mixHash folds cursorOffset into the scrollerPosition hash before the text
        // and provider hashes are added with factor 31.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + ErrnoFormatter.mixHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
