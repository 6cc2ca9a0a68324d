// Stand-in for BoxWithConstraintsScope: constraints-aware content scope.
package unnamed;

public interface SizeScope {
}
