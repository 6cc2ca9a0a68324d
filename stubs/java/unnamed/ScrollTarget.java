// Stand-in for ScrollScope.
package unnamed;

public interface ScrollTarget {
}
