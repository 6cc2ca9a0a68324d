/*
 * Layout node that measures a square with an animated size and an animated offset. measure picks a
 * target extent and offset from the vertical and expanded flags and whether the constraints fit.
 * It lays out at the current animated size and launches animations whenever the stored animated
 * values differ from the targets.
 */
package unnamed;

public final class SizedMeasureModifier extends LayoutNodeBase implements IntrinsicMeasurePolicy {
    public boolean isVertical;
    public boolean expanded;
    public ProgressState progressState;
    public AnimatedValue targetWidth;
    public AnimatedValue widthAnimation;
    public ModifierScope animationSpec;
    public float lastWidth;
    public float lastHeight;

    @Override
    public final boolean isMeasurementStable() {
        return false;
    }

    @Override
    public final void onDetach() {
        // Detaching launches a DetachLambda of kind 12 in the node's coroutine scope.
        ComposeUtils.launchDeferred(this.getCoroutineScope(), null, null, new DetachLambda(this, null, (byte) 12), 3);
    }

    @Override
    public final MeasureResult measure(SpanFactory measureBase, Constraints constraints, long propertyType) {
        float padding = SocketUtils.BASE_OFFSET;
        // The extent counts as available only when fitsWidth and fitsHeight both return non-zero
        // for the sizes taken from propertyType.
        boolean availableExtent = constraints.fitsWidth(Constraints4.widthOf(propertyType)) != 0 && constraints.fitsHeight(Constraints4.heightOf(propertyType)) != 0;
        float paddingDp;
        // Vertical uses VERTICAL_SIZE; horizontal uses MINIMUM only when unavailable and not
        // expanded, and PADDING otherwise.
        if (this.isVertical) {
            paddingDp = SocketUtils.VERTICAL_SIZE;
        } else if (!availableExtent && !this.expanded) {
            paddingDp = Dimens.MINIMUM;
        } else {
            paddingDp = Dimens.PADDING;
        }

        float targetExtent = measureBase.toPx(paddingDp);
        AnimatedValue anim = this.targetWidth;
        // Before any animation exists the target is used directly; the float is truncated, so 23.7
        // px gives a 23 px square.
        int size = (int) (anim != null ? ((Number) anim.current()).floatValue() : targetExtent);
        if (size < 0) {
            ArgumentChecks.throwIllegalArgument("width and height must be >= 0");
        }

        Placeable placeable = constraints.toPlaceable(ConstraintFactory.fixed(size, size, size, size));
        // The default offset centres the extent within Dimens.CENTER: with CENTER at 40dp and a
        // 24dp extent it is 8dp in pixels, and the vertical and expanded cases override it.
        float offset = measureBase.toPx((Dimens.CENTER - measureBase.toDp(targetExtent)) / 2.0F);
        float availableSpace = measureBase.toPx(Dimens.TOTAL - Dimens.PADDING - Dimens.END_PADDING);
        boolean vertical = this.isVertical;
        if (vertical && this.expanded) {
            offset = availableSpace - measureBase.toPx(padding);
        } else if (vertical && !this.expanded) {
            offset = measureBase.toPx(padding);
        } else if (this.expanded) {
            offset = availableSpace;
        }

        AnimatedValue sizeAnim = this.targetWidth;
        Float animatedValue;
        if (sizeAnim != null) {
            animatedValue = (Float) sizeAnim.state.getValue();
        } else {
            animatedValue = null;
        }

        // A missing animation or one whose value differs from the target launches a kind-0
        // SizeAnimationLambda; kind 1 does the same for the offset.
        if (animatedValue == null || animatedValue.floatValue() != targetExtent) {
            ComposeUtils.launchDeferred(this.getCoroutineScope(), null, null, new SizeAnimationLambda(this, targetExtent, null, (byte) 0), 3);
        }

        AnimatedValue offsetAnim = this.widthAnimation;
        Float animatedOffset;
        if (offsetAnim != null) {
            animatedOffset = (Float) offsetAnim.state.getValue();
        } else {
            animatedOffset = null;
        }

        if (animatedOffset == null || animatedOffset.floatValue() != offset) {
            ComposeUtils.launchDeferred(this.getCoroutineScope(), null, null, new SizeAnimationLambda(this, offset, null, (byte) 1), 3);
        }

        // Only when both are NaN are they seeded, lastHeight with the extent and lastWidth with
        // the offset.
        if (Float.isNaN(this.lastHeight) && Float.isNaN(this.lastWidth)) {
            this.lastHeight = targetExtent;
            this.lastWidth = offset;
        }

        AnimationFrame layout = new AnimationFrame(placeable, this, offset);
        return measureBase.buildLayout(size, size, Alignment2.EMPTY_LINES, layout);
    }
}
