// Stand-in for LazyGridSpanLayoutProvider.LineConfiguration (another name; see LineRange).
package unnamed;

public class MeasuredLines extends LineRange {
    public MeasuredLines(int startIndex, java.util.List spans) {
        super(startIndex, spans);
    }
}
