// Stand-in for drag start info (reversed).
package unnamed;

public class DragStartInfo {
}
