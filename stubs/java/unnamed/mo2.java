package unnamed;

// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) and the JobSupport completing symbols.
public final class mo2 {
    public static final MarkerSymbol s = new MarkerSymbol("COMPLETING_ALREADY");
    public static final MarkerSymbol t = new MarkerSymbol("COMPLETING_WAITING_CHILDREN");
    public static final MarkerSymbol u = new MarkerSymbol("COMPLETING_RETRY");

    public static MutableFlow f(Object value) {
        return new MutableFlow(value);
    }
    // ---- material3: Modifier.focusable and AlertDialog ----

    // Modifier.focusable(enabled, interactionSource): the node can take focus (not focused at first).
    public static yb1 o(Object modifier, boolean enabled, Object interactionSource) {
        return (yb1) (enabled ? BoxLayout.semantics(modifier, false, "Focused", Boolean.FALSE) : BoxLayout.mod(modifier));
    }

    // AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
    // iconContentColor, titleContentColor, textContentColor, properties): a dialog node (dismissed through its
    // Dismiss action, as a tap outside, and by back) holding the title, the text and the buttons.
    public static void a(ea0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            UiComposer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0<Object> dismiss = () -> {
            onDismissRequest.invoke();
            return Boolean.TRUE;
        };
        Alignment3 m = BoxLayout.semantics(modifier, false, "Dialog", Boolean.TRUE, "Dismiss", dismiss);
        BoxLayout.node(m, new up(Spacing.TOP, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> {
            UiComposer c = (UiComposer) k;
            Interactions.divider(true, dismiss, c, 0, 0);
            BoxLayout.run(title, null, c);
            BoxLayout.run(text, null, c);
            BoxLayout.node(DefaultModifier.INSTANCE, new uv1(Spacing.TOP, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (k2, ch2) -> {
                BoxLayout.run(dismissButton, BoxLayout.BoxScopeImpl.INSTANCE, (UiComposer) k2);
                BoxLayout.run(confirmButton, BoxLayout.BoxScopeImpl.INSTANCE, (UiComposer) k2);
                return Unit.INSTANCE;
            }, null, c);
            return Unit.INSTANCE;
        }, null, composer);
    }

    // rememberScrollState() and Modifier.verticalScroll(state).
    public static tx1 t(UiComposer composer) { return ScrollSupport.rememberState(composer); }
    public static yb1 y(Object modifier, tx1 state) { return ScrollSupport.scrollable(modifier, state); }
}
