// Stand-in for Compose UI IntOffset.
package unnamed;

public class IntOffset {
    public ScrollSpan range; // as LazyGridState: its scroll position
}
