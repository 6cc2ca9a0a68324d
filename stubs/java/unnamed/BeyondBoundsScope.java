// Stand-in for Compose UI BeyondBoundsLayout.BeyondBoundsScope.
package unnamed;

public interface BeyondBoundsScope {
    boolean hasMoreContent();
}
