/*
 * Routes pointer input for a layout node through a delegate built around a
 * StylusHandwritingHandler, records whether the node has focus, and reports a fixed padding scaled
 * by the node's density. The constructor attaches the delegate before anything else can reach it,
 * because pointer events and resets are then forwarded to it unchanged.
 */
package unnamed;

public final class ContentPaddingNode extends BaseNode implements PointerInputNode,
        ActiveStateListener, LanMarker {
    public ValueSupplier callback;
    /**
     * Set from each focus event, so it is true while the node has focus and starts false.
     */
    public boolean isEnabled;
    public final SuspendingPointerInputNode delegate;

    public ContentPaddingNode(ValueSupplier valueSupplier) {
        this.callback = valueSupplier;
        StylusHandwritingHandler handler = new StylusHandwritingHandler(this, (byte) 7);
        MotionEventClassifier emptyEvent = PointerInputDefaults.EMPTY_EVENT;
        SuspendingPointerInputNode suspendingPointerInputNode = new SuspendingPointerInputNode(null,
                null, null, handler);
        // The same instance is attached and kept in delegate, so the events and resets forwarded
        // below reach the node that was attached.
        attachDelegate(suspendingPointerInputNode);
        this.delegate = suspendingPointerInputNode;
    }

    @Override
    public final void onPointerEvent(MotionEventClassifier motionEvent, Constraints2 pointerEventPass, long bounds) {
        this.delegate.onPointerEvent(motionEvent, pointerEventPass, bounds);
    }

    @Override
    public final void onFocusEvent(FocusEvent focusState) {
        this.isEnabled = focusState.hasFocus();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final long getPaddedConstraints() {
        Metrics contentPaddingMode = Shared.metrics;
        Density contentPaddingValues = LayoutNodeUtils.nodeOf(this).density;
        contentPaddingMode.getClass();
        int defaultSpacing = Spacing.DEFAULT;
        // Left and right come from 10 and top and bottom from 40, each converted by toPx of the
        // density of the layout node that owns this node.
        return Constraints3.fromLTRB(contentPaddingValues.toPx(10.0f),
                contentPaddingValues.toPx(40.0f), contentPaddingValues.toPx(10.0f),
                contentPaddingValues.toPx(40.0f));
    }
}
