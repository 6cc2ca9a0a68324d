// Stand-in for SelectionManager: text selection controller.
package unnamed;

public class PointerHost {
}
