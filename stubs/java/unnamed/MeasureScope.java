// Stand-in for ScrollScope: scroll-by scope for fling.
package unnamed;

public interface MeasureScope {
}
