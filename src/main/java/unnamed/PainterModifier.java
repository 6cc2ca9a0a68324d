/*
 * Sizes and draws content through a painter. measure and the four intrinsic methods go through
 * adjustConstraints. When sizing to intrinsics is on and the painter reports a size, that method
 * narrows the constraints to the painter's size, scaled by contentScale. Otherwise it rebuilds
 * them from the max width and height, or the intrinsic methods ask the child directly. onDraw
 * scales the painter into the current draw size, offsets it by the alignment, draws it with alpha
 * and color filter, then draws the wrapped content. The fields are mutable and read on every call,
 * so changes take effect on the next measure or draw.
 */
package unnamed;

public final class PainterModifier
extends LayoutNodeBase
implements IntrinsicMeasurePolicy,
DrawModifier {
    /**
     * Source of both the intrinsic size and the drawing; a size equal to the packed-NaN value
     * counts as none.
     */
    public Painter painter;
    /**
     * Has effect only while the painter reports a size other than that value; see
     * isSizedToIntrinsics.
     */
    public boolean sizeToIntrinsics;
    public BiasAlignment alignment;
    /**
     * Gives the scale factor from a source size to a target size; both adjustConstraints and
     * onDraw use it.
     */
    public ContentScaler contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    // 9205357640488583168L is a packed size whose halves are both NaN (unspecified);
    // 2139095040 is the bit pattern of positive infinity, so smaller magnitudes are finite
    public static boolean hasFiniteHeight(long size) {
        return !ScrollStateUtils.isUnspecifiedSize(size, 9205357640488583168L) && (0x7FFFFFFF & Float.floatToRawIntBits(Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)))) < 2139095040;
    }

    /**
     * Same test as hasFiniteHeight, applied to the upper 32 bits, where the width is packed.
     */
    public static boolean hasFiniteWidth(long size) {
        return !ScrollStateUtils.isUnspecifiedSize(size, 9205357640488583168L) && (0x7FFFFFFF & Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32)))) < 2139095040;
    }

    /**
     * When sizing to intrinsics, the result is at least the minimum height of the adjusted
     * constraints for this width. The painter's size can thus raise the child's answer but never
     * lower it; otherwise the child answers alone.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, ChildMeasurable measurable, int width) {
        if (this.isSizedToIntrinsics()) {
            long constraints = this.adjustConstraints(ConstraintFactory.createConstraints(0, width, 0, 0, 13));
            int childHeight = measurable.minIntrinsicHeight(width);
            return Math.max(Constraints4.minHeight(constraints), childHeight);
        }
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final boolean shouldSkip() {
        return false;
    }

    @Override
    public final void onDraw(ContentDrawScope contentDrawScope) {
        ScratchSet scratchSet = contentDrawScope.scratch;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // A painter dimension that is not finite takes the draw area's dimension instead; a
        // painter with NaN width in a 300-wide area is treated as 300 wide.
        float width = PainterModifier.hasFiniteWidth(intrinsicSize) ? Float.intBitsToFloat((int)(intrinsicSize >> 32)) : Float.intBitsToFloat((int)(scratchSet.size() >> 32));
        float height = PainterModifier.hasFiniteHeight(intrinsicSize) ? Float.intBitsToFloat((int)(intrinsicSize & 0xFFFFFFFFL)) : Float.intBitsToFloat((int)(scratchSet.size() & 0xFFFFFFFFL));
        long sourceSize = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        // A draw area with zero width or height gives a scaled size of 0, so no scale is computed
        // against zero. Otherwise the source size is multiplied by contentScale's factor.
        long scaledSize = Float.intBitsToFloat((int)(scratchSet.size() >> 32)) == 0.0f || Float.intBitsToFloat((int)(scratchSet.size() & 0xFFFFFFFFL)) == 0.0f ? 0L : TextFieldUtilsKt.multiplyVector(sourceSize, this.contentScale.computeScale(sourceSize, scratchSet.size()));
        int scaledWidth = Math.round(Float.intBitsToFloat((int)(scaledSize >> 32)));
        int scaledHeight = Math.round(Float.intBitsToFloat((int)(scaledSize & 0xFFFFFFFFL)));
        // The alignment places the rounded scaled size inside the rounded draw size, honouring
        // layout direction, and returns a packed integer offset.
        long offset = this.alignment.align((long)scaledWidth << 32 | (long)scaledHeight & 0xFFFFFFFFL, (long)Math.round(Float.intBitsToFloat((int)(scratchSet.size() >> 32))) << 32 | (long)Math.round(Float.intBitsToFloat((int)(scratchSet.size() & 0xFFFFFFFFL))) & 0xFFFFFFFFL, contentDrawScope.getLayoutDirection());
        float dx = (int)(offset >> 32);
        float dy = (int)(offset & 0xFFFFFFFFL);
        ((SaveStore)scratchSet.context.canvas).translateBy(dx, dy);
        // The translation is undone on both normal and exceptional exit, so the canvas is back at
        // its origin before drawContent runs or the throwable propagates.
        try {
            this.painter.draw(contentDrawScope, scaledSize, this.alpha, this.colorFilter);
            ((SaveStore)scratchSet.context.canvas).translateBy(-dx, -dy);
        }
        catch (Throwable throwable) {
            ((SaveStore)scratchSet.context.canvas).translateBy(-dx, -dy);
            throw throwable;
        }
        // Wrapped content is drawn after the painter and without the painter's offset.
        contentDrawScope.drawContent();
    }

    /**
     * False when the flag is off or the painter has no intrinsic size; every intrinsic path then
     * defers to the child.
     */
    public final boolean isSizedToIntrinsics() {
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    /**
     * Same rule as minIntrinsicHeight, with width and height swapped.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, ChildMeasurable measurable, int height) {
        if (this.isSizedToIntrinsics()) {
            long constraints = this.adjustConstraints(ConstraintFactory.createConstraints(0, 0, 0, height, 7));
            int childWidth = measurable.minIntrinsicWidth(height);
            return Math.max(Constraints4.minWidth(constraints), childWidth);
        }
        return measurable.minIntrinsicWidth(height);
    }

    /**
     * Turns incoming constraints into the child's constraints. When the painter's size is used,
     * each dimension is clamped to the constraints, scaled, clamped again and rounded. For
     * example, a 300×50 painter under a 200 max width clamps to 200 before scaling, and the scaled
     * result is clamped into the constraints again.
     */
    public final long adjustConstraints(long constraints) {
        boolean boundedWidthAndHeight = Constraints4.hasBoundedWidth(constraints) && Constraints4.hasBoundedHeight(constraints);
        boolean fixedWidthAndHeight = Constraints4.hasFixedWidth(constraints) && Constraints4.hasFixedHeight(constraints);
        // Because && binds tighter than ||, fixed width and height return early even when sized
        // to intrinsics; in either case the painter's size is not consulted.
        if (!this.isSizedToIntrinsics() && boundedWidthAndHeight || fixedWidthAndHeight) {
            // This path never consults the painter; the result is built from the max width and
            // height alone.
            return Constraints4.createConstraints(constraints, Constraints4.maxWidth(constraints), 0, Constraints4.maxHeight(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Unknown painter dimensions take the minimum constraint, and each result is clamped into
        // the constraints.
        int intrinsicWidth = PainterModifier.hasFiniteWidth(intrinsicSize) ? Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32))) : Constraints4.minWidth(constraints);
        int intrinsicHeight = PainterModifier.hasFiniteHeight(intrinsicSize) ? Math.round(Float.intBitsToFloat((int)(intrinsicSize & 0xFFFFFFFFL))) : Constraints4.minHeight(constraints);
        int constrainedWidth = ConstraintFactory.constrainWidth(constraints, intrinsicWidth);
        int constrainedHeight = ConstraintFactory.constrainHeight(constraints, intrinsicHeight);
        long size = (long)Float.floatToRawIntBits((float)constrainedWidth) << 32 | (long)Float.floatToRawIntBits((float)constrainedHeight) & 0xFFFFFFFFL;
        // Only this branch scales. Dimensions the painter does not report use the constrained
        // size, and a zero dimension makes the whole size 0, as in onDraw.
        if (this.isSizedToIntrinsics()) {
            float width = !PainterModifier.hasFiniteWidth(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int)(size >> 32)) : Float.intBitsToFloat((int)(this.painter.getIntrinsicSize() >> 32));
            float height = !PainterModifier.hasFiniteHeight(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) : Float.intBitsToFloat((int)(this.painter.getIntrinsicSize() & 0xFFFFFFFFL));
            long sourceSize = (long)Float.floatToRawIntBits((float)width) << 32 | (long)Float.floatToRawIntBits((float)height) & 0xFFFFFFFFL;
            size = Float.intBitsToFloat((int)(size >> 32)) == 0.0f || Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) == 0.0f ? 0L : TextFieldUtilsKt.multiplyVector(sourceSize, this.contentScale.computeScale(sourceSize, size));
        }
        // The scaled size is rounded and clamped once more through constrainWidth and
        // constrainHeight before the constraints are rebuilt.
        return Constraints4.createConstraints(constraints, ConstraintFactory.constrainWidth(constraints, Math.round(Float.intBitsToFloat((int)(size >> 32)))), 0, ConstraintFactory.constrainHeight(constraints, Math.round(Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)))), 0, 10);
    }

    /**
     * The child is measured under the adjusted constraints, and this node takes exactly the
     * child's measured width and height.
     */
    @Override
    public final MeasureResult measure(SpanFactory scope, ChildMeasurable measurable, long constraints) {
        Placeable placeable = measurable.measure(this.adjustConstraints(constraints));
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable, (byte)6);
        return scope.buildLayout(width, height, Alignment2.DEFAULT, placeAction);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, ChildMeasurable measurable, int height) {
        if (this.isSizedToIntrinsics()) {
            long constraints = this.adjustConstraints(ConstraintFactory.createConstraints(0, 0, 0, height, 7));
            int childWidth = measurable.maxIntrinsicWidth(height);
            return Math.max(Constraints4.minWidth(constraints), childWidth);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, ChildMeasurable measurable, int width) {
        if (this.isSizedToIntrinsics()) {
            long constraints = this.adjustConstraints(ConstraintFactory.createConstraints(0, width, 0, 0, 13));
            int childHeight = measurable.maxIntrinsicHeight(width);
            return Math.max(Constraints4.minHeight(constraints), childHeight);
        }
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final String toString() {
        Painter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        BiasAlignment biasAlignment = this.alignment;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + biasAlignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
