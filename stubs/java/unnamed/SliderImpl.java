// Stand-in for a Material3 slider's inner composable: a node with the value's range info and a SetProgress
// action handing the new value on, holding the start content, the track/thumb layout and the end content.
package unnamed;

public final class SliderImpl {
    private SliderImpl() {}

    public static void render(SliderColors colors, CoroutineScope scope, ValueSupplier value, ValueTransform onValueChange, Alignment3 modifier,
            InteractionState interactionSource, float thumbSize, boolean enabled, ShapeSpec shape, long min, long max, float strokeWidth,
            ActionCallback2 startContent, ActionCallback2 endContent, Defaults3 layout, Composer composer, int changed) {
        kotlin.jvm.functions.Function1<Object, Object> setProgress = enabled ? v -> {
            onValueChange.invoke(((Number) v).floatValue());
            return Boolean.TRUE;
        } : null;
        Alignment3 m = BoxLayout.semantics(modifier, false, "ProgressBarRangeInfo", value.invoke(), "SetProgress", setProgress,
                "Disabled", enabled ? null : Boolean.TRUE);
        BoxLayout.node(m, new uv1(Spacing.TOP, h3.o), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            BoxLayout.run(startContent, null, (UiComposer) c);
            BoxLayout.run(layout, null, (UiComposer) c);
            BoxLayout.run(endContent, null, (UiComposer) c);
            return Unit.INSTANCE;
        }, null, composer);
    }
}
