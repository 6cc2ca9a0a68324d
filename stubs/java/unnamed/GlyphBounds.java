// Stand-in for Compose MultiParagraph, measured plainly: every character has one fixed advance, every line one height;.
package unnamed;

import java.util.ArrayList;

// lines break at '\n' and where the next character would pass maxWidth.
// Field e is the height, f and lineCount the line count, c whether maxLines cut the text

public class GlyphBounds {
    public final String text;
    public final float advance, lineHeight;
    public final int lineCount, f;
    public final boolean c;
    public final float e;
    public final float width;
    final int[] starts;

    public GlyphBounds(String text, float advance, float lineHeight, float maxWidth, int maxLines) {
        this.text = text;
        this.advance = advance;
        this.lineHeight = lineHeight;
        ArrayList<Integer> s = new ArrayList<>();
        s.add(0);
        int perLine = advance <= 0f || Float.isInfinite(maxWidth) || maxWidth <= 0f ? Integer.MAX_VALUE
                : Math.max(1, (int) (maxWidth / advance));
        int col = 0;
        float widest = 0f;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                widest = Math.max(widest, col * advance);
                s.add(i + 1);
                col = 0;
            } else if (col == perLine) {
                widest = Math.max(widest, col * advance);
                s.add(i);
                col = 1;
            } else {
                col++;
            }
        }
        widest = Math.max(widest, col * advance);
        int count = Math.min(s.size(), Math.max(1, maxLines));
        this.c = s.size() > count;
        this.starts = new int[count];
        for (int i = 0; i < count; i++) starts[i] = s.get(i);
        this.lineCount = count;
        this.f = count;
        this.e = count * lineHeight;
        this.width = widest;
    }

    public int lineStart(int line) { return starts[line]; }

    public int lineEnd(int line) {
        int end = line + 1 < lineCount ? starts[line + 1] : text.length();
        return end > starts[line] && end <= text.length() && text.charAt(end - 1) == '\n' ? end - 1 : end;
    }

    /** Line end; with visibleEnd a trailing newline is left out. */
    public int c(int line, boolean visibleEnd) {
        // Compose's getLineEnd with visibleEnd also drops trailing whitespace; this stub removes
        // only a trailing newline, so trailing spaces still count.
        return visibleEnd ? lineEnd(line) : line + 1 < lineCount ? starts[line + 1] : text.length();
    }

    /** Writes left, top, right, bottom of each character in [start, end) of the packed range. */
    public void fillBoundingBoxes(long range, float[] out) {
        int s = TextRange.start(range), e = TextRange.end(range);
        for (int i = s; i < e; i++) {
            int line = lineForOffset(i);
            float x = horizontalPosition(i);
            // Writing always starts at index 0 of out; Compose's fillBoundingBoxes takes an
            // arrayStart offset, which this stub has no parameter for.
            int k = (i - s) * 4;
            out[k] = x;
            out[k + 1] = lineTop(line);
            out[k + 2] = x + advance;
            out[k + 3] = lineBottom(line);
        }
    }

    public int lineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineCount && starts[line + 1] <= offset) line++;
        return line;
    }

    public int lineForVerticalPosition(float y) {
        return Math.max(0, Math.min(lineCount - 1, (int) (y / lineHeight)));
    }

    public int e(int y) { return lineForVerticalPosition(y); }

    public float lineTop(int line) { return line * lineHeight; }

    public float f(int line) { return lineTop(line); }

    public float lineBottom(int line) { return (line + 1) * lineHeight; }

    /**
     * Always 0 here, unlike Compose, where alignment and text direction move a line's left edge.
     */
    public float lineLeft(int line) { return 0f; }

    public float lineRight(int line) { return (lineEnd(line) - lineStart(line)) * advance; }

    public float horizontalPosition(int offset) {
        return (offset - lineStart(lineForOffset(offset))) * advance;
    }

    public CharacterBox getBox(int offset) {
        int line = lineForOffset(offset);
        float x = horizontalPosition(offset);
        return new CharacterBox(x, lineTop(line), x + advance, lineBottom(line));
    }

    public int offsetForPosition(float x, float y) {
        int line = lineForVerticalPosition(y);
        int off = lineStart(line) + Math.round(Math.max(0f, x) / advance);
        return Math.min(off, lineEnd(line));
    }
}
