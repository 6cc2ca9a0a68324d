/*
 * Layout node that measures its single child and reports the child's own size, placing it through
 * an AnchoredPlacement. Outside lookahead, or on its first lookahead pass, it asks stateHolder for
 * anchors and a target based on the child size and constraints, then updates the AnchoredState
 * with them.
 */
package unnamed;

public final class PrefetchLayoutNode extends LayoutNodeBase implements IntrinsicMeasurePolicy {
    public AnchoredState state;
    public ActionCallback2 stateHolder;
    public AxisOrientation layoutDirectionRef;
    /**
     * Set after a lookahead pass and kept until onReset; while it is true, further lookahead
     * passes skip the anchor update.
     */
    public boolean isMeasured;

    @Override
    public final void onReset() {
        this.isMeasured = false;
    }

    @Override
    public final LayoutResult measure(SpanFactory scope, MeasurableChild measurable, long constraints) {
        MeasuredPlaceable placeable = measurable.measure(constraints);
        if (!scope.isLookingAhead() || !this.isMeasured) {
            int placeableWidth = placeable.width;
            // Width goes in the high 32 bits and height in the low 32; for example, 40 by 10 packs
            // to (40 << 32) | 10.
            long size = placeable.height & 0xffffffffL | (long) placeableWidth << 32;
            ValuePair update = (ValuePair) this.stateHolder.invoke(new PackedIntSize(size), new PackedConstraints(constraints));
            AnchoredState state = this.state;
            AnchorMap anchors = (AnchorMap) update.first;
            Object target = update.second;
            // Anchors are replaced only when they differ. The drag mutex is then tried without
            // waiting. If it is acquired, the offset jumps to the target's position and the
            // pending drag target is cleared; a NaN position skips both steps, but the current
            // value is still set.
            if (!Equality.areEqual(state.getAnchors(), anchors)) {
                state.anchorsState.setValue(anchors);
                TryLock lock = state.dragMutex.lock;
                boolean locked = lock.tryLock();
                if (locked) {
                    try {
                        OffsetDragger dragScope = state.dragScope;
                        float offset = state.getAnchors().positionOf(target);
                        if (!Float.isNaN(offset)) {
                            OffsetDragger.dragTo(dragScope, offset);
                            state.setDragTarget(null);
                        }
                        state.setCurrentValue(target);
                    } finally {
                        // The lock is released in finally, so a throwing drag cannot leave it
                        // held.
                        lock.unlock(null);
                    }
                }
                // Snapping was not possible, so remember the target for later
                if (!locked) {
                    state.setDragTarget(target);
                }
            }
        }
        this.isMeasured = scope.isLookingAhead() || this.isMeasured;
        int width = placeable.width;
        int height = placeable.height;
        AnchoredPlacement placement = new AnchoredPlacement(scope, this, placeable, (byte) 10);
        return scope.buildLayout(width, height, Alignment2.NONE, placement);
    }
}
