// Stand-in for Compose foundation Modifier.clickable and activity-compose BackHandler.
package unnamed;

public final class Interactions {
    private Interactions() {}

    // clickable(enabled, onClickLabel, role, onClick) with Kotlin default mask (bit 1: enabled = true).
    // The node gets the handler as its OnClick action and merges its children's semantics.
    public static ModifierChain clickable(Object m, boolean enabled, Object label, Object role, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return Sizes.on(BoxLayout.mod(m), BoxLayout.semantics(DefaultModifier.INSTANCE, true, "OnClick", onClick,
                "Disabled", on ? null : Boolean.TRUE, "OnClickLabel", label, "Role", role));
    }

    // BackHandler(enabled, onBack): while composed and the window started, a callback on the window's
    // back dispatcher, enabled as told, that calls the latest onBack.
    public static void divider(boolean enabled, Object onBack, UiComposer composer, int changed, int defaults) {
        DispatchTask callback = (DispatchTask) ComposeEffects.keyed(composer, new Object[0], () -> new DispatchTask(new BackHost(null)));
        ((BackHost) callback.target).handler = () -> Fn.invoke(onBack);
        composer.sideEffect((kotlin.jvm.functions.Function0<Object>) () -> {
            callback.setEnabled(enabled);
            return Unit.INSTANCE;
        });
        Object owner = composer.consume(UiLocals.lifecycleOwner);
        while (!(owner instanceof ComponentHost) && owner instanceof android.content.ContextWrapper) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        if (!(owner instanceof ComponentHost)) return;
        ComponentHost host = (ComponentHost) owner;
        ComposeEffects.disposableEffect(new Object[] {host}, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            host.getOnBackPressedDispatcher().addCallback(host, callback);
            return (Disposable2) callback::remove;
        }, composer);
    }
}
