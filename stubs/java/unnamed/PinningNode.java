// Stand-in for FocusableNode: pins container while focused.
package unnamed;

public class PinningNode {
}
