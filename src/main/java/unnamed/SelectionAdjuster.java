/*
 * Builds an adjusted Selection from an AdjustContext. Mode 1 and 2 return default selections for
 * SlotKeys.START and END. Mode 0 spans from the start node's start offset to the end node's end
 * offset. Any other mode clamps the moving endpoint of the current selection. If clamping moves it
 * and leaves the selection collapsed in a single nonempty text, it shifts that endpoint to a
 * neighbouring text boundary.
 */
package unnamed;

/**
 * Computes an adjusted selection for a selection context; the mode byte picks the strategy.
 */
public final class SelectionAdjuster {

    public final byte mode;

    public static final int defaultMode = 0;


    public SelectionAdjuster(byte b) {
        this.mode = b;
    }

    public final Selection adjustSelection(AdjustContext context) {
        switch (this.mode) {
            case (byte) 1:
                return SelectionUtils.defaultSelection(context, SlotKeys.START);
            case (byte) 2:
                return SelectionUtils.defaultSelection(context, SlotKeys.END);
            case (byte) 0:
                // The selection is crossed only when the handle state is CROSSED.
                return new Selection(context.startNode().positionAt(context.startNode().startOffset),
                        context.endNode().positionAt(context.endNode().endOffset),
                        context.handleState() == HandleState.CROSSED);
            default: {
                Selection selection = context.currentSelection();
                // With no current selection, this falls back to the START default instead of
                // clamping.
                if (selection == null) {
                    selection = SelectionUtils.defaultSelection(context, SlotKeys.START);
                } else {
                    TextPosition start = selection.start;
                    TextPosition end = selection.end;
                    TextPosition previous;
                    TextPosition moved;
                    // The anchored side decides which endpoint is clamped: start against
                    // startNode, or end against endNode. previous keeps the old value so a move
                    // can be detected.
                    if (context.isStartAnchored()) {
                        previous = start;
                        moved = SelectionUtils.clampPosition(context, context.startNode(), start);
                        start = moved;
                    } else {
                        previous = end;
                        moved = SelectionUtils.clampPosition(context, context.endNode(), end);
                        end = moved;
                    }
                    // If clamping left the endpoint where it was, the current selection is
                    // returned as it was.
                    if (!Equality.areEqual(moved, previous)) {
                        // A COLLAPSED state counts as crossed when start lies after end. For
                        // example, start index 7 and end index 3 give crossed true.
                        boolean crossed = context.handleState() == HandleState.CROSSED
                                || context.handleState() == HandleState.COLLAPSED && start.index > end.index;
                        selection = new Selection(start, end, crossed);
                        TextPosition selStart = selection.start;
                        TextPosition selEnd = selection.end;
                        boolean collapsed;
                        // Equal packed values mean both endpoints share a position space, and the
                        // selection is collapsed only when the indices match too.
                        if (selStart.packed == selEnd.packed) {
                            collapsed = selStart.index == selEnd.index;
                        } else {
                            boolean crossedNow = selection.handlesCrossed;
                            // The leading endpoint is end when crossed and start otherwise. When
                            // it sits at 0 and the other equals the layout text length, the
                            // dispatched ValueCallback decides, starting from true.
                            if ((crossedNow ? selStart : selEnd).index == 0) {
                                TextPosition other = crossedNow ? selEnd : selStart;
                                if (context.getLayout().textNode.content.body.value.length() == other.index) {
                                    BooleanWrapper booleanWrapper = new BooleanWrapper();
                                    booleanWrapper.value = true;
                                    context.dispatch(new ValueCallback(booleanWrapper, (byte) 2));
                                    collapsed = booleanWrapper.value;
                                } else {
                                    collapsed = false;
                                }
                            } else {
                                collapsed = false;
                            }
                        }
                        if (collapsed) {
                            String text = context.textLayout().textNode.content.body.value;
                            // The boundary nudge applies only with at most one selectable, an
                            // existing selection and nonempty layout text.
                            if (context.count() <= 1 && context.currentSelection() != null && text.length() != 0) {
                                TextSelectionLayout layout = context.textLayout();
                                String layoutText = layout.textNode.content.body.value;
                                int offset = layout.startOffset;
                                int length = layoutText.length();
                                // At offset 0 the only direction is forward, so the next boundary
                                // is used. Start-anchored moves start with crossed true,
                                // end-anchored moves end with crossed false.
                                if (offset == 0) {
                                    int boundary = TextBoundaries.nextBoundary(layoutText, 0);
                                    if (context.isStartAnchored()) {
                                        selection = Selection.copy(selection,
                                                SelectionUtils.offsetPosition(selStart, layout, boundary), null, true, 2);
                                    } else {
                                        selection = Selection.copy(selection, null,
                                                SelectionUtils.offsetPosition(selEnd, layout, boundary), false, 1);
                                    }
                                } else if (offset == length) {
                                    int boundary = TextBoundaries.prevBoundary(layoutText, length);
                                    if (context.isStartAnchored()) {
                                        selection = Selection.copy(selection,
                                                SelectionUtils.offsetPosition(selStart, layout, boundary), null, false, 2);
                                    } else {
                                        selection = Selection.copy(selection, null,
                                                SelectionUtils.offsetPosition(selEnd, layout, boundary), true, 1);
                                    }
                                } else {
                                    Selection previousSelection = context.currentSelection();
                                    boolean wasCrossed = false;
                                    if (previousSelection != null && previousSelection.handlesCrossed) {
                                        wasCrossed = true;
                                    }
                                    int boundary;
                                    // XOR picks the direction. Exactly one of start-anchored and
                                    // previously crossed means the previous boundary. For example,
                                    // start-anchored and not crossed uses prevBoundary, while
                                    // start-anchored and crossed uses nextBoundary.
                                    if (context.isStartAnchored() ^ wasCrossed) {
                                        boundary = TextBoundaries.prevBoundary(layoutText, offset);
                                    } else {
                                        boundary = TextBoundaries.nextBoundary(layoutText, offset);
                                    }
                                    if (context.isStartAnchored()) {
                                        selection = Selection.copy(selection,
                                                SelectionUtils.offsetPosition(selStart, layout, boundary), null, wasCrossed, 2);
                                    } else {
                                        selection = Selection.copy(selection, null,
                                                SelectionUtils.offsetPosition(selEnd, layout, boundary), wasCrossed, 1);
                                    }
                                }
                            }
                        }
                    }
                }
                return selection;
            }
        }
    }
}
