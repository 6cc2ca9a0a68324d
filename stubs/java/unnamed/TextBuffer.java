// Stand-in for Compose AnnotatedString built from plain text; the name also serves a text cursor (cursor, moveCursorBy).
package unnamed;

public class TextBuffer extends AnnotatedString {
    public int cursor;

    public TextBuffer(String text) { super(text); }

    public void moveCursorBy(int delta) {
        cursor = Math.max(0, Math.min(length(), cursor + delta));
    }
}
