// Stand-in for Compose SetComposingTextCommand.
package unnamed;

/**
 * No equals here, unlike Compose's command, which compares text and newCursorPosition.
 */
public final class SetComposingTextCommand implements Command {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = new AnnotatedString(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(CommandSink b) {
        String t = text.text;
        int start = b.hasComposition() ? b.compositionStart : b.selectionStart;
        if (b.hasComposition()) {
            b.replace(b.compositionStart, b.compositionEnd, t);
        } else {
            b.replace(b.selectionStart, b.selectionEnd, t);
        }
        if (!t.isEmpty()) {
            b.setComposition(start, start + t.length());
        }
        int cursor = b.getCursor();
        cursor = newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - t.length();
        b.setCursor(Math.max(0, Math.min(b.length(), cursor)));
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + text.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
