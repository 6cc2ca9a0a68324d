// Stand-in for Compose foundation LazyGridSpanLayoutProvider: splits the items into lines of slotsPerLine
// cells by their spans (an item wider than what is left of a line starts the next line).
package unnamed;

import java.util.ArrayList;

public class SpanLookup {
    public int slotsPerLine;
    public int itemCount;
    // index -> span (Integer); null gives every item one cell.
    public ValueTransform spanOf;

    public SpanLookup(int slotsPerLine, int itemCount, ValueTransform spanOf) {
        this.slotsPerLine = Math.max(1, slotsPerLine);
        this.itemCount = itemCount;
        this.spanOf = spanOf;
    }

    public int spanOf(int index) {
        int s = spanOf == null ? 1 : ((Number) spanOf.invoke(index)).intValue();
        return Math.max(1, Math.min(slotsPerLine, s));
    }

    // The line'th line.
    public MeasuredLines lineAt(int line) {
        int index = 0;
        for (int l = 0; ; l++) {
            ArrayList spans = new ArrayList();
            int used = 0;
            int first = index;
            while (index < itemCount) {
                int s = spanOf(index);
                if (used + s > slotsPerLine && used > 0) break;
                spans.add(new ItemSpan(s));
                used += s;
                index++;
            }
            if (l == line || index >= itemCount) return new MeasuredLines(first, l == line ? spans : new ArrayList());
        }
    }

    public int getLineCount() {
        int lines = 0, used = 0;
        for (int i = 0; i < itemCount; i++) {
            int s = spanOf(i);
            if (used == 0 || used + s > slotsPerLine) {
                lines++;
                used = 0;
            }
            used += s;
        }
        return lines;
    }
}
