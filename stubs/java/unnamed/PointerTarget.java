// Stand-in for TextFieldSelectionManager (text selection/cursor).
package unnamed;

public class PointerTarget {
}
