// Stand-in for InfiniteTransition animation state entry.
package unnamed;

public class ContentItem {
}
