// Stand-in for LazyGridSpanLayoutProvider as the grid's measure reads it (see SpanLookup): measure(line)
// gives a line's items and spans.
package unnamed;

public class LineBreaker extends SpanLookup {
    public int lineCount;

    public LineBreaker(int slotsPerLine, int itemCount, ValueTransform spanOf) {
        super(slotsPerLine, itemCount, spanOf);
        this.lineCount = getLineCount();
    }

    public MeasuredLines measure(Integer line) {
        return lineAt(line);
    }
}
