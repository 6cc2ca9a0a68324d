// Stand-in for Compose UI Modifier.semantics(mergeDescendants, properties) factory.
package unnamed;

public final class Transforms {
    public static Alignment3 transformed(Alignment3 modifier, boolean mergeDescendants, ValueTransform properties) { return SemanticsModifiers.semantics(modifier, mergeDescendants, properties); }
}
