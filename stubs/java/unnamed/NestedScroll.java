// Stand-in for Compose UI Modifier.semantics(mergeDescendants, properties), likely.
package unnamed;

public final class NestedScroll {
}
