/*
 * Drives a pointer gesture that places a cursor or selection in the text field of the enclosing
 * PointerTarget. The entry points offerWithPriority, offer, isReady and remove each check the
 * target's state, then call resolveSeek. resolveSeek asks the target for a range and switches the
 * handle between Cursor and Selection. Two fields hold the state that calls share.
 * offerWithPriority can record its starting range in prev and set before. Any later range that
 * differs from prev clears before. clear writes prev back as the selection only while before is
 * still set.
 */
package unnamed;

public final class CursorSeeker implements TimedEventQueue {
    /**
     * Starts true; offerWithPriority sets it true again when it records prev, and resolveSeek sets
     * it false once a resolved range differs from prev.
     */
    public boolean before = true;
    public TextRange prev;
    public final PointerTarget this$0;

    public CursorSeeker(PointerTarget pointerTarget) {
        this.this$0 = pointerTarget;
    }

    /**
     * Passes the value, position, initial flag and adjuster to resolveOffset, with its other two
     * flags false and no extra argument, and returns the packed range it gets back.
     */
    public final long resolveSeek(TextFieldValue value, long position, boolean initial, SelectionAdjuster readMode) {
        long j2;
        j2 = this.this$0.resolveOffset(value, position, initial, false, readMode, false, null);
        // Once a result differs from the recorded range, before stays false until
        // offerWithPriority records a new one, so clear no longer restores anything.
        if (!TextRange.isSame(j2, this.prev)) {
            this.before = false;
        }
        // A collapsed range, where start equals end, shows a single cursor handle; any other range
        // shows selection handles.
        this.this$0.setHandleType(TextRange.isCollapsed(j2) ? HandleType.Cursor : HandleType.Selection);
        return j2;
    }

    @Override // unnamed.TimedEventQueue
    public void clear() {
        // Puts back the range recorded at the start of the gesture only if no later resolution
        // moved away from it.
        if (this.before) {
            this.this$0.setSelection(this.prev);
        }
    }

    @Override // unnamed.TimedEventQueue
    public boolean isReady(long when) {
        PointerTarget pointerTarget = this.this$0;
        if (!pointerTarget.isFocused()) {
            return false;
        }
        TextFieldValue textFieldValue = pointerTarget.getValue();
        if (textFieldValue.annotatedString.text.length() == 0) {
            return false;
        }
        if (pointerTarget.textLayoutResult == null || pointerTarget.textLayoutResult.getLayoutInput() == null) {
            return false;
        }
        // Resolves with the default adjuster and initial false, unlike offerWithPriority, which
        // passes its caller's adjuster and true.
        resolveSeek(pointerTarget.getValue(), when, false, ReadModes.DEFAULT_MODE);
        return true;
    }

    @Override // unnamed.TimedEventQueue
    public boolean offerWithPriority(long when, SelectionAdjuster mode, int options) {
        PointerTarget pointerTarget = this.this$0;
        if (!pointerTarget.isFocused()) {
            return false;
        }
        TextFieldValue textFieldValue = pointerTarget.getValue();
        if (textFieldValue.annotatedString.text.length() == 0) {
            return false;
        }
        if (pointerTarget.textLayoutResult == null || pointerTarget.textLayoutResult.getLayoutInput() == null) {
            return false;
        }
        FocusRequesterHolder focusRequesterHolder = pointerTarget.focusRequester;
        if (focusRequesterHolder != null) {
            FocusRequesterHolder.requestFocus(focusRequesterHolder);
        }
        // Stores the press position and resets isValid to -1 before resolving, so the initial
        // resolution uses that stored position.
        pointerTarget.setOwner = when;
        pointerTarget.isValid = -1;
        pointerTarget.setCursorVisible(true);
        long resolveSeek = resolveSeek(pointerTarget.getValue(), pointerTarget.setOwner, true, mode);
        // With options of 2 or more the starting range is recorded, for example options 2 stores
        // it in prev; with options 1 the earlier before and prev stay as they were.
        if (options >= 2) {
            this.before = true;
            this.prev = new TextRange(resolveSeek);
        }
        return true;
    }

    @Override // unnamed.TimedEventQueue
    public boolean offer(long when, SelectionAdjuster mode) {
        PointerTarget pointerTarget = this.this$0;
        if (!pointerTarget.isFocused()) {
            return false;
        }
        TextFieldValue textFieldValue = pointerTarget.getValue();
        if (textFieldValue.annotatedString.text.length() == 0) {
            return false;
        }
        if (pointerTarget.textLayoutResult == null || pointerTarget.textLayoutResult.getLayoutInput() == null) {
            return false;
        }
        resolveSeek(pointerTarget.getValue(), when, false, mode);
        return true;
    }

    @Override // unnamed.TimedEventQueue
    public boolean remove(long value) {
        PointerTarget $this$TextField = this.this$0;
        // Checks layout before focus; either failure returns false before focus is requested.
        // Unlike the other entry points, this one has no empty-text check.
        if ($this$TextField.textLayoutResult == null || $this$TextField.textLayoutResult.getLayoutInput() == null) {
            return false;
        }
        if (!$this$TextField.isFocused()) {
            return false;
        }
        $this$TextField.isValid = -1;
        FocusRequesterHolder fcs = $this$TextField.focusRequester;
        if (fcs != null) {
            FocusRequesterHolder.requestFocus(fcs);
        }
        resolveSeek($this$TextField.getValue(), value, false, ReadModes.DEFAULT_MODE);
        return true;
    }
}
