// Stand-in for Compose UI Modifier.semantics(mergeDescendants, properties) factory.
package unnamed;

public final class Transforms {
    public static Alignment3 transformed(Alignment3 a0, boolean a1, ValueTransform a2) { return null; }
}
