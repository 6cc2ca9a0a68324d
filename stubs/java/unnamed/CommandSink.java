// Stand-in for Compose EditingBuffer: the text being edited with its selection and composition (-1 when none).
package unnamed;

public class CommandSink {
    /** The characters; buffer and content are one object. */
    public static final class Chars implements CharSequence {
        final StringBuilder sb;

        Chars(String s) { sb = new StringBuilder(s); }

        public int getLength() { return sb.length(); }

        @Override
        public int length() { return sb.length(); }

        @Override
        public char charAt(int i) { return sb.charAt(i); }

        @Override
        public CharSequence subSequence(int s, int e) { return sb.subSequence(s, e); }

        @Override
        public String toString() { return sb.toString(); }
    }

    public final Chars buffer;
    public final Chars content;
    public int selectionStart, selectionEnd;
    public int compositionStart = -1, compositionEnd = -1;

    public CommandSink(AnnotatedString text, long selection) {
        buffer = content = new Chars(text.text);
        selectionStart = TextRange.getMin(selection);
        selectionEnd = TextRange.getMax(selection);
    }

    public int length() {
        return buffer.length();
    }

    public void replace(int start, int end, CharSequence text) {
        int min = Math.min(start, end), max = Math.max(start, end);
        check(min, max);
        buffer.sb.replace(min, max, text.toString());
        selectionStart = selectionEnd = min + text.length();
        compositionStart = compositionEnd = -1;
    }

    public void delete(int start, int end) {
        long deleted = TextRange.of(start, end);
        // The ends are used as given. EditingBuffer.delete accepts them in either order, but here
        // a start above end makes StringBuilder.delete throw.
        buffer.sb.delete(start, end);
        long sel = afterDelete(TextRange.of(selectionStart, selectionEnd), deleted);
        selectionStart = TextRange.start(sel);
        selectionEnd = TextRange.end(sel);
        if (hasComposition()) {
            long comp = afterDelete(TextRange.of(compositionStart, compositionEnd), deleted);
            if (TextRange.isCollapsed(comp)) {
                commitComposition();
            } else {
                compositionStart = TextRange.getMin(comp);
                compositionEnd = TextRange.getMax(comp);
            }
        }
    }

    // Compose's updateRangeAfterDelete.
    static long afterDelete(long target, long deleted) {
        int tMin = TextRange.getMin(target), tMax = TextRange.getMax(target);
        int dMin = TextRange.getMin(deleted), dMax = TextRange.getMax(deleted), dLen = dMax - dMin;
        if (dMin < tMax && tMin < dMax) {
            if (dMin <= tMin && tMax <= dMax) {
                tMin = dMin;
                tMax = tMin;
            } else if (tMin <= dMin && dMax <= tMax) {
                tMax -= dLen;
            } else if (tMin >= dMin && tMin < dMax) {
                tMin = dMin;
                tMax -= dLen;
            } else {
                tMax = dMin;
            }
        } else if (tMax > dMin) {
            tMin -= dLen;
            tMax -= dLen;
        }
        return TextRange.of(tMin, tMax);
    }

    public void setSelection(int start, int end) {
        check(start, end);
        selectionStart = start;
        selectionEnd = end;
    }

    public void setComposition(int start, int end) {
        check(start, end);
        compositionStart = Math.min(start, end);
        compositionEnd = Math.max(start, end);
    }

    public void commitComposition() {
        compositionStart = compositionEnd = -1;
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    public TextRange getComposition() {
        return hasComposition() ? new TextRange(TextRange.of(compositionStart, compositionEnd)) : null;
    }

    public int getCursor() {
        return selectionStart == selectionEnd ? selectionEnd : -1;
    }

    public void setCursor(int cursor) {
        setSelection(cursor, cursor);
    }

    private void check(int start, int end) {
        int len = buffer.length();
        if (start < 0 || start > len || end < 0 || end > len) {
            throw new IndexOutOfBoundsException("start (" + start + ") or end (" + end + ") offset is outside of text region " + len);
        }
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
