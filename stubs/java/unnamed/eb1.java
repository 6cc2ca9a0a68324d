// Stand-in for Material3 ModalBottomSheet and rememberModalBottomSheetState.
package unnamed;

public class eb1 {
    // rememberModalBottomSheetState(skipPartiallyExpanded = false, confirmValueChange = { true }); the
    // sheet opens expanded as soon as it is shown.
    public static c32 f(UiComposer composer, int changed, int mask) {
        Object v = composer.rememberedValue();
        if (v == UiComposer.EMPTY) {
            c32 s = new c32(false, null);
            s.expand();
            v = s;
            composer.updateRememberedValue(v);
        }
        return (c32) v;
    }

    // ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, ?, shape, containerColor,
    // contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, content): a column node
    // holding the content, dismissed through its Dismiss action (as a tap on the scrim) and by back.
    public static void a(ea0 onDismissRequest, Object modifier, c32 sheetState, float maxWidth, boolean unused, Object shape,
            long containerColor, long contentColor, long tonalElevation, Object scrimColor, Object dragHandle, Object insets,
            Object content, UiComposer composer, int changed) {
        kotlin.jvm.functions.Function0<Object> dismiss = () -> {
            sheetState.hide();
            onDismissRequest.invoke();
            return Boolean.TRUE;
        };
        Alignment3 m = BoxLayout.semantics(modifier, false, "Dismiss", dismiss, "PaneTitle", "Bottom sheet");
        BoxLayout.node(m, new up(Spacing.TOP, null), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (sc, k, ch) -> {
            Interactions.divider(true, dismiss, (UiComposer) k, 0, 0);
            BoxLayout.run(content, sc, (UiComposer) k);
            return Unit.INSTANCE;
        }, BoxLayout.BoxScopeImpl.INSTANCE, composer);
    }
}
