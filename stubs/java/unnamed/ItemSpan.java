// Stand-in for Compose foundation GridItemSpan (another name; see SpanSize).
package unnamed;

public class ItemSpan extends SpanSize {
    public ItemSpan(int span) {
        super(span);
    }
}
