// Stand-in for ScrollableState: scroll state interface.
package unnamed;

public interface ScrollableController {
}
