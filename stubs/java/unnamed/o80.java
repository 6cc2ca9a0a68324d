// Stand-in for Compose UI SemanticsModifierNode: contributes semantics.
package unnamed;

public interface o80 {
}
