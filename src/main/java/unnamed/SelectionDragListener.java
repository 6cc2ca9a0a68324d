/*
 * Handles drags of one selection handle, start or end, and writes the drag state into the shared
 * PointerHost. onStart finds the handle's cursor in local coordinates, publishes it with the
 * handle kind, and calls setDragging(false). onDrag re-anchors dragPosition from the current
 * selection. onDelta adds up movement and asks the host to move the selection. onStop, onReset and
 * onCancel clear the published position and kind and call setDragging(true).
 */
package unnamed;

public final class SelectionDragListener implements PointerEventRef {

    public final boolean isStartHandle;
    public final PointerHost state;
    /**
     * dragPosition is a packed offset that starts as the unspecified marker. accumulatedDelta sums
     * deltas the host has not yet accepted.
     */
    public long dragPosition;
    public long accumulatedDelta;

    public SelectionDragListener(boolean isStart, PointerHost state) {
        this.isStartHandle = isStart;
        this.state = state;
        // Unspecified position.
        this.dragPosition = 0x7FC000007FC00000L;
        this.accumulatedDelta = 0L;
    }

    @Override
    public final void onDrag(long delta, SelectionAdjuster layer) {
        PointerHost state = this.state;
        // Nothing happens unless hasSelection returns non-null.
        if (state.hasSelection() != null) {
            Selection selection = state.currentSelection();
            boolean isStart = this.isStartHandle;
            TextPosition position = isStart ? selection.start : selection.end;

            // Look up the handler for this selection endpoint.
            Object handlerObj = state.findHandler(position);
            // A missing handler or layout node is reported with a stack dump, and the drag
            // position is left as it was.
            if (handlerObj == null) {
                Errors.report("SelectionRegistrar should contain the current selection's selectableIds");
                Diagnostics.dumpStack();
                return;
            }
            SelectionHandler handler = (SelectionHandler) handlerObj;

            NodeCoordinates coords = handler.getValidNode();
            if (coords == null) {
                Errors.report("Current selectable should have layout coordinates.");
                Diagnostics.dumpStack();
                return;
            }

            long cursorRel = handler.getCursorPosition(selection, isStart);
            // A cursor position that masks to the unspecified marker leaves the position
            // untouched.
            if ((cursorRel & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) return;

            long rootLocal = Offsets.unpack(cursorRel);
            // Converted through the host density into coordinates local to the handler's node.
            // Pending deltas are reset because the anchor changed.
            this.dragPosition = state.getDensity().toLocal(coords, rootLocal);
            this.accumulatedDelta = 0L;
        }
    }

    @Override
    public final void onStop() {
        PointerHost state = this.state;
        state.setDragging(true);
        state.dragHandleState.setValue(null);
        state.dragPosition.setValue(null);
    }

    @Override
    public final void onReset() {
        PointerHost state = this.state;
        state.setDragging(true);
        state.dragHandleState.setValue(null);
        state.dragPosition.setValue(null);
    }

    @Override
    public final void onStart() {
        boolean isStart = this.isStartHandle;
        PointerHost state = this.state;

        // Any early return here happens before shared state is written: a null handle value, no
        // selection, no handler or node, or an unspecified cursor.
        if ((isStart ? (TimeSignal) state.startHandle.getValue()
                : (TimeSignal) state.endHandle.getValue()) == null) return;

        Selection selection = state.currentSelection();
        if (selection == null) return;

        SelectionHandler handler = state.findHandler(isStart ? selection.start : selection.end);
        NodeCoordinates coords = handler != null ? handler.getValidNode() : null;
        if (coords == null) return;

        long positionHolder = handler.getCursorPosition(selection, isStart);
        if ((positionHolder & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) return;

        long rootPosition = Offsets.unpack(positionHolder);
        long cursorAdjusted = state.getDensity().toLocal(coords, rootPosition);

        TimeSignal result = new TimeSignal(cursorAdjusted);
        // The host is updated in order: position, then handle kind, then setDragging(false).
        state.dragPosition.setValue(result);

        DragKind kind = isStart ? DragKind.SelectionStart : DragKind.SelectionEnd;
        state.dragHandleState.setValue(kind);
        state.setDragging(false);
    }

    @Override
    public final void onDelta(long delta) {
        PointerHost state = this.state;
        if (state.hasSelection() != null) {
            // Rejected deltas keep adding up. For example, after two rejected moves d1 and d2,
            // tryDrag gets dragPosition plus d1 plus d2. Once it accepts, that becomes the new
            // base and the sum returns to zero.
            this.accumulatedDelta = TimeSignal.add(this.accumulatedDelta, delta);
            long newPosition = TimeSignal.add(dragPosition, accumulatedDelta);
            boolean moved = state
                    .tryDrag(newPosition, dragPosition, isStartHandle, SelectionModes.DRAG_MODE);
            if (moved) {
                dragPosition = newPosition;
                accumulatedDelta = 0L;
            }
        }
    }

    @Override
    public final void onCancel() {
        PointerHost state = this.state;
        state.setDragging(true);
        state.dragHandleState.setValue(null);
        state.dragPosition.setValue(null);
    }
}
