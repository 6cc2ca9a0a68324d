// Stand-in for the recompose-restart lambda of Material3 Slider(state, ...) (b42.b).
package unnamed;

public final class ef1 implements ActionCallback2 {
    final c42 state;
    final yb1 modifier;
    final boolean enabled;
    final q32 colors;
    final od1 interactionSource;
    final sr thumb, track;
    final int changed;

    public ef1(c42 state, yb1 modifier, boolean enabled, q32 colors, od1 interactionSource, sr thumb, sr track, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        b42.b(state, modifier, enabled, colors, interactionSource, thumb, track, (tf0) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
