// Stand-in for Compose UI Modifier.semantics(mergeDescendants, properties) factory.
package unnamed;

public final class t02 {
    // Modifier.semantics(mergeDescendants, properties) (material3).
    public static yb1 a(Object modifier, boolean mergeDescendants, ValueTransform properties) {
        return (yb1) BoxLayout.mod(modifier).then(new SemanticsConfig.Element(mergeDescendants, properties));
    }
}
