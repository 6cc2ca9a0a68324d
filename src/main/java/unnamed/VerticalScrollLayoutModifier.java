/*
 * Lays out vertically scrollable text. It measures the child without the incoming height limit,
 * reports a height clipped to that limit, and leaves placement to a MeasureBlock that keeps both
 * the full measured box and the clipped height. Equality covers all four fields, but compares the
 * scroller position by reference.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements LayoutMeasurer {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextState transformedText;
    public final ValueSupplier textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int i, TransformedTextState transformedText, ValueSupplier valueSupplier) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = valueSupplier;
    }

    @Override // unnamed.LayoutMeasurer
    public final MeasureOutcome measure(SpanFactory spanFactory, MeasurableChild measurable, long j) {
        // Integer.MAX_VALUE is passed as one bound of the copied constraints, so the child's
        // measured height here may exceed the incoming maximum. The next line clips it back.
        MeasuredBox measuredBox = measurable.measure(Constraints4.copyConstraints(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // For example, a child 900 tall under a maximum of 300 is reported as 300 tall, while the
        // MeasureBlock still receives the 900-tall box.
        int iMin = Math.min(measuredBox.height, Constraints4.maxHeight(j));
        int i = measuredBox.width;
        return spanFactory.layout(i, iMin, Alignment2.none, new MeasureBlock(this, measuredBox, iMin, (byte) 5));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        // scrollerPosition must be the same instance. The provider goes through Equality.areEqual,
        // and transformedText through its own equals.
        if (this.scrollerPosition != verticalScrollLayoutModifier.scrollerPosition || this.cursorOffset != verticalScrollLayoutModifier.cursorOffset || !this.transformedText.equals(verticalScrollLayoutModifier.transformedText) || !Equality.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the four fields together with multiplier 31, in the same order as the comparison
        // in equals.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + ErrnoFormatter.hashStep(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
