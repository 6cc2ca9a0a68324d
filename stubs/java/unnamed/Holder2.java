// Stand-in for LazyListState: lazy list scroll state.
package unnamed;

// Also the lazy staggered layout's measuring state SaveStore reads a line of items from.
public class Holder2 {
    public static Object defaultBatch;
    public boolean hasCachedLayout;
    public LayoutConfigLayout cachedLayout;
    public State layoutState;
    public ItemMeasurer measurer;
    // LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) and its scroll position.
    public ScrollSpan span;
    // What the items are drawn for (screen metrics).
    public ItemHost owner;
    public Registry registry;

    public Holder2() {}

    public Holder2(int index, int offset) {
        span = new ScrollSpan(index, offset);
    }
}
