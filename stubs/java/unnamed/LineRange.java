// Stand-in for Compose foundation LazyGridSpanLayoutProvider.LineConfiguration: the first item of a grid
// line and the spans of its items.
package unnamed;

import java.util.List;

public class LineRange {
    public final int firstIndex, startIndex;
    public final List spans;

    public LineRange(int firstIndex, List spans) {
        this.firstIndex = this.startIndex = firstIndex;
        this.spans = spans;
    }
}
