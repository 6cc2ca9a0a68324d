/*
 * Draws a 48-high, full-width slider box whose semantics expose the value and range and accept
 * SetProgress requests.
 */
package unnamed;

/** The settings slider: a value within range that a drag (SetProgress) changes. */
public final class SliderControls {
    private SliderControls() {}

    public static void slider(float value, ValueRange range, boolean disabled, Object modifier, ValueTransform onChange, UiComposer c, int changed, int defaults) {
        // Bit 4 of defaults keeps the slider enabled regardless of disabled; bit 8, or a null
        // modifier, falls back to the default modifier.
        boolean enabled = (defaults & 4) != 0 || !disabled;
        Object base = (defaults & 8) != 0 || modifier == null ? DefaultModifier.INSTANCE : modifier;
        kotlin.jvm.functions.Function1<Object, Object> set = v -> {
            if (!enabled) return Boolean.FALSE;
            // The request is clamped into the range: with a range of 0 to 1, 1.5 becomes 1.0. When
            // disabled, FALSE is returned and onChange is not called.
            float f = Math.max(range.start, Math.min(range.end, ((Number) v).floatValue()));
            onChange.invoke(f);
            return Boolean.TRUE;
        };
        Alignment3 m = BoxLayout.semantics(Paddings.symmetric(Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 48.0f), 16.0f, 0.0f), true,
                "ProgressBarRangeInfo", new float[] {value, range.start, range.end}, "SetProgress", set, "Disabled", enabled ? null : Boolean.TRUE);
        BoxLayout.box(m, c, 0);
    }
}
