// Stand-in for Compose UI Modifier.semantics(mergeDescendants, properties) factory.
package unnamed;

public final class SemanticsModifiers {
    public static ModifierChain semantics(Alignment3 modifier, boolean mergeDescendants, ValueTransform properties) {
        return Sizes.on(modifier, new SemanticsConfig.Element(mergeDescendants, properties));
    }
}
