// Stand-in for Compose UI Modifier.semantics(mergeDescendants, properties) factory.
package unnamed;

public final class ShimmerModifiers {
    public static Object drawWithBrush(Alignment3 a0, boolean a1, IconPathFunction a2) { return a0; }
}
