// Stand-in for Compose UI SemanticsModifierNode.
package unnamed;

public interface SemanticsSource {
    boolean clearsDescendants();
    boolean mergesDescendants();
    void applyTo(SemanticsReceiver a0);
}
