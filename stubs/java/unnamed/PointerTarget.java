// Stand-in for Compose foundation TextFieldSelectionManager: a core text field's selection, its handles and
// cursor, and copy/cut/paste/select-all through edits of the field's value.
package unnamed;

public class PointerTarget {
    public TextFieldValue value = new TextFieldValue("", TextRange.ZERO, null);
    public ValueTransform onValueChange;
    public TextFieldState state;
    public OffsetMapping offsetMapping = OffsetMapping.Identity;
    public FocusRequesterHolder focusRequester;
    public TextLayoutResult textLayoutResult;
    // The semantics node's refresh (set by the semantics modifier).
    public ValueSupplier callback;
    // Which handle is shown or dragged.
    public final ObservableState handle = StateFactory.mutableStateOf(null);
    public final ObservableState dragPosition = StateFactory.mutableStateOf(null);
    public final ObservableState cursorVisible = StateFactory.mutableStateOf(Boolean.FALSE);
    public HandleType handleType = HandleType.None;
    public boolean editable = true;
    // Start of the current drag gesture and the offset it began at (-1 before any).
    public long setOwner;
    public int isValid = -1;
    // The copied text (the clipboard of this stand-in).
    public static AnnotatedString clip;

    public TextFieldValue getValue() { return value; }

    public TextFieldValue fieldValue() { return value; }

    public AnnotatedText text() {
        return state == null ? new AnnotatedText(value.annotatedString.text) : state.delegate.text;
    }

    public boolean isFocused() { return state != null && state.hasFocus(); }

    public TimeSignal currentDragPosition() { return (TimeSignal) dragPosition.getValue(); }

    public void setCursorVisible(boolean visible) { cursorVisible.setValue(visible); }

    public void setHandleType(HandleType type) { handleType = type; }

    public void setSelection(TextRange range) {
        if (range != null) update(value.annotatedString, range.packed);
    }

    // The selection a drag or tap at position gives: from the gesture's start offset (or the current
    // selection's start when not starting) to the offset under position; it is applied when it changed.
    public long resolveOffset(TextFieldValue current, long position, boolean isStartOfSelection, boolean isStartHandle,
            SelectionAdjuster adjustment, boolean isTouch, Object unused) {
        if (textLayoutResult == null) return current.selection;
        int offset = offsetMapping.transformedToOriginal(textLayoutResult.glyphBounds.offsetForPosition(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) position)));
        int start = isStartOfSelection || isValid < 0 ? offset : TextRange.start(current.selection);
        if (isStartOfSelection) isValid = offset;
        long range = TextRange.of(isStartHandle ? offset : start, isStartHandle ? TextRange.end(current.selection) : offset);
        if (range != current.selection) update(current.annotatedString, range);
        return range;
    }

    void update(AnnotatedString text, long selection) {
        value = new TextFieldValue(text, selection, null);
        if (onValueChange != null) onValueChange.invoke(value);
    }

    // Edits through the field's commands (an IME's path): the buffer gets the commands, the value its result.
    void edit(Command... commands) {
        CommandSink sink = new CommandSink(value.annotatedString, value.selection);
        for (Command c : commands) c.apply(sink);
        update(new AnnotatedString(sink.buffer.toString()), TextRange.of(sink.selectionStart, sink.selectionEnd));
    }

    public void replaceAll(String text) {
        if (editable) edit(new DeleteAllCommand(), new CommitTextCommand(text, 1));
    }

    public void copy(boolean cancelSelection) {
        long s = value.selection;
        if (TextRange.isCollapsed(s)) return;
        clip = new AnnotatedString(value.annotatedString.text.substring(TextRange.getMin(s), TextRange.getMax(s)));
        if (cancelSelection) update(value.annotatedString, TextRange.of(TextRange.getMax(s), TextRange.getMax(s)));
    }

    public void cut(boolean cancelSelection) {
        if (!editable || TextRange.isCollapsed(value.selection)) return;
        copy(false);
        edit(new CommitTextCommand("", 1));
    }

    public void paste() {
        if (editable && clip != null) edit(new CommitTextCommand(clip.text, 1));
    }

    public void selectAll() {
        update(value.annotatedString, TextRange.of(0, value.annotatedString.text.length()));
    }

    // The suspending paste (the toolbar's): pastes and completes at once.
    public Object resume(ResumableCall call) {
        paste();
        return Unit.INSTANCE;
    }
}
