// Stand-in for Compose UI ModifierNodeElement.
package unnamed;

public abstract class ModifierNodeElement extends SourceKey {
}
