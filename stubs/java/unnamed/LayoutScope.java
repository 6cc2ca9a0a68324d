// Stand-in for Compose UI RowScope.
package unnamed;

public interface LayoutScope {
}
