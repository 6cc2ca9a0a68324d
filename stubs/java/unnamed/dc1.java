// Stand-in for Compose UI ModifierNodeElement (obfuscated name).
package unnamed;

public abstract class dc1 extends SourceKey {
}
