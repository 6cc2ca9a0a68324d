// Stand-in for DragScope.
package unnamed;

public interface DragScope {
}
