// Stand-in for Compose UI Modifier.semantics(mergeDescendants, properties), likely.
package unnamed;

public final class NestedScroll {
    public static ModifierChain attach(Object m, boolean mergeDescendants, ValueTransform properties) {
        return SemanticsModifiers.semantics((Alignment3) m, mergeDescendants, properties);
    }
}
