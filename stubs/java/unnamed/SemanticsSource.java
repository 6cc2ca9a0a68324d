// Stand-in for Compose UI SemanticsModifierNode.
package unnamed;

public interface SemanticsSource {
    default boolean clearsDescendants() { return false; }
    default boolean mergesDescendants() { return false; }
    default void applyTo(SemanticsReceiver a0) {}
}
