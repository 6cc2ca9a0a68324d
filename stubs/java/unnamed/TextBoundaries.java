// Stand-in for Compose grapheme boundaries: next/previous character break offset.
package unnamed;

import java.text.BreakIterator;

public final class TextBoundaries {
    public static int nextBoundary(String text, int offset) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int r = it.following(Math.min(offset, text.length()));
        return r == BreakIterator.DONE ? text.length() : r;
    }

    public static int prevBoundary(String text, int offset) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int r = it.preceding(Math.max(0, Math.min(offset, text.length())));
        return r == BreakIterator.DONE ? 0 : r;
    }
}
