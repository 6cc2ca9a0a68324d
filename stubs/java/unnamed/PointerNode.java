// Stand-in for Compose UI FocusOwner: focus manager.
package unnamed;

public interface PointerNode {
    default Object rootTarget() { return null; }
    default ModifierNode2 activeTarget() { return null; }
    default <T> T findActiveNode() { return null; }
    default Object sendPing(int a0, boolean a1, boolean a2) { return null; }
    default void moveFocus(int a0, boolean a1) {}
    default void resetFocus() {}
}
