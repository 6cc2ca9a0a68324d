// Stand-in for Compose UI SemanticsModifierNode (scroll container node) (uncertain).
package unnamed;

public interface u02 {
}
