// Stand-in for ScrollScope.
package unnamed;

public interface ScrollTarget {
    // Scrolls by delta pixels and answers what was consumed; a scope that cannot scroll consumes nothing.
    default float scrollBy(float delta) { return 0f; }
}
