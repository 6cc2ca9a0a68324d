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
    // ---- material3: IconButton, effects, the snapshot lock ----

    // The global snapshot lock.
    public static final Object g0 = Snapshots.lock;

    // IconButton(onClick, modifier, enabled, colors, interactionSource, content): a 48 dp clickable box
    // with the button role; mask bit 2 defaults enabled to true.
    public static void h(ea0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            UiComposer composer, int changed, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        Alignment3 m = Interactions.clickable(Sizes.size(BoxLayout.mod(modifier), 48f), on, null, "Button", onClick, 0);
        BoxLayout.node(m, new t91(BiasAlign.CENTER, false), content, null, composer);
    }

    // LaunchedEffect(key, block).
    public static void j(ta0 block, UiComposer composer, Object key) {
        ComposeEffects.launchedEffect(new Object[] {key}, block, composer);
    }

    // LaunchedEffect(key1, key2, key3, block).
    public static void l(Object key1, Object key2, Object key3, ta0 block, UiComposer composer) {
        ComposeEffects.launchedEffect(new Object[] {key1, key2, key3}, block, composer);
    }

    // DisposableEffect(key1, key2, effect).
    public static void f(Object key1, Object key2, pa0 effect, UiComposer composer) {
        ComposeEffects.disposableEffect(new Object[] {key1, key2}, effect, composer);
    }

    // createCompositionCoroutineScope: the scope rememberCoroutineScope keeps; the caller remembers it, so no slot here.
    public static zv v(UiComposer composer) {
        return new ComposeEffects.ScopeHolder(null).scope;
    }
}
