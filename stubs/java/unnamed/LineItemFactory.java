// Stand-in for the content lambda Compose's lazy layouts build per measured line item.
package unnamed;


public final class LineItemFactory implements ValueTransform {
    public final Object scope;
    public final CounterRef counter;
    public final java.util.List lineItems;
    public final int line;
    public final LayoutConfigLayout layout;

    public LineItemFactory(Object scope, CounterRef counter, java.util.List lineItems, int line, LayoutConfigLayout layout) {
        this.scope = scope;
        this.counter = counter;
        this.lineItems = lineItems;
        this.line = line;
        this.layout = layout;
    }

    // The item's position in its line, counted up from 1 by the shared counter.
    @Override
    public Object invoke(Object item) {
        return counter.count++;
    }
}
