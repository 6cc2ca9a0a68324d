// Stand-in for BoxWithConstraintsScope.
package unnamed;

public interface ViewportHolder {
}
