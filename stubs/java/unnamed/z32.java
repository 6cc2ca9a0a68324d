// Stand-in for the slider's accessibility element: SetProgress(value) sends the value, kept in the
// range, to onValueChange, then onValueChangeFinished.
package unnamed;

public final class z32 extends SemanticsLeaf {
    final boolean enabled;
    final pa0 onValueChange;
    final uo valueRange;
    final boolean reverse;
    final float fraction;
    final ea0 onValueChangeFinished;

    public z32(boolean enabled, pa0 onValueChange, uo valueRange, boolean reverse, float fraction, ea0 onValueChangeFinished) {
        super(false);
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.valueRange = valueRange;
        this.reverse = reverse;
        this.fraction = fraction;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    protected void apply(SemanticsConfig config) {
        if (!enabled) return;
        config.set("SetProgress", (kotlin.jvm.functions.Function1<Object, Object>) v -> {
            float c = Math.max(valueRange.a, Math.min(valueRange.b, ((Number) v).floatValue()));
            if (onValueChange != null) onValueChange.invoke(c);
            if (onValueChangeFinished != null) onValueChangeFinished.invoke();
            return Boolean.TRUE;
        });
    }
}
