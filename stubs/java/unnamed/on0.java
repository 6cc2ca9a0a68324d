// Stand-in for library helpers merged under one R8 name: Modifier.clickable, Modifier.layoutId.
package unnamed;

public final class on0 {
    private on0() {}

    public static ModifierChain s(Object m, boolean enabled, Object label, Object role, Object onClick, int mask) {
        return Interactions.clickable(m, enabled, label, role, onClick, mask);
    }

    // Modifier.layoutId(id).
    public static ModifierChain H(Object m, Object layoutId) {
        return Sizes.on(BoxLayout.mod(m), BoxLayout.semantics(DefaultModifier.INSTANCE, false, "LayoutId", layoutId));
    }
}
