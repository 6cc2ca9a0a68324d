// Stand-in for Compose foundation CoreTextFieldSemanticsModifierNode as its SetText/InsertText handlers
// read it: the field's state (session), whether it is editable and its value.
package unnamed;

public class TextEditor {
    public EditorSession session;
    public boolean editable;
    public xc2 value;

    public TextEditor(EditorSession session, boolean editable, xc2 value) {
        this.session = session;
        this.editable = editable;
        this.value = value;
    }

    // SetText: the text replaces the whole value through the field's edit commands (DeleteAll, then
    // Commit with the cursor after it); the result goes to onValueChange.
    public static void applyText(EditorSession session, String text, boolean editable) {
        if (!editable || session.actionHandler == null) return;
        CommandSink sink = new CommandSink(new AnnotatedString(""), TextRange.ZERO);
        new DeleteAllCommand().apply(sink);
        new CommitTextCommand(text == null ? "" : text, 1).apply(sink);
        xc2 updated = new xc2(new AnnotatedString(sink.buffer.toString()), TextRange.of(sink.selectionStart, sink.selectionEnd), null);
        if (session.sink != null) session.sink.update(null, updated);
        session.actionHandler.invoke(updated);
    }
}
