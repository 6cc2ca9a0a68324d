// Stand-in for Compose UI MeasurePolicy: column measure policy from rememberColumnMeasurePolicy.
package unnamed;

public interface Padding {
    // Modifier.padding(paddingValues).
    static ModifierChain padding(Object m, ContentPadding values) { return Paddings.padding(m, values); }
}
