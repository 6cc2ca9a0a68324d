// Stand-in for the recompose-restart lambda of Material3 Slider(value, onValueChange, ...) (b42.a).
package unnamed;

public final class t32 implements ActionCallback2 {
    final float value;
    final pa0 onValueChange;
    final yb1 modifier;
    final boolean enabled;
    final ea0 onValueChangeFinished;
    final q32 colors;
    final od1 interactionSource;
    final sr thumb, track;
    final uo valueRange;
    final int changed, changed1;

    public t32(float value, pa0 onValueChange, yb1 modifier, boolean enabled, ea0 onValueChangeFinished, q32 colors,
            od1 interactionSource, sr thumb, sr track, uo valueRange, int changed, int changed1) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.valueRange = valueRange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        b42.a(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, thumb, track,
                valueRange, (tf0) composer, changed | 1, changed1);
        return Unit.INSTANCE;
    }
}
