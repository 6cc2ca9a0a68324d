// Stand-in for Compose UI Modifier.semantics(mergeDescendants, properties) factory.
package unnamed;

public final class SemanticsModifiers {
    public static ModifierChain semantics(DefaultModifier a0, boolean a1, ActionCallback1 a2) { return null; }
    public static Object semantics(Alignment3 a0, boolean a1, ValueTransform a2) { return null; }
}
