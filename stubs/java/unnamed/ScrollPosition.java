// Stand-in for PaddingValues: lazy list contentPadding (same as nl1).
package unnamed;

public interface ScrollPosition {
}
