// Stand-in for Compose UI Refresh/invalidate scope.
package unnamed;

public interface RefreshScope {
}
