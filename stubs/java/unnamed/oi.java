// Stand-in for the recompose-restart lambda of Material3 SliderImpl (b42.c).
package unnamed;

public final class oi implements ActionCallback2 {
    final yb1 modifier;
    final c42 state;
    final boolean enabled;
    final od1 interactionSource;
    final sr thumb, track;
    final int changed;

    public oi(yb1 modifier, c42 state, boolean enabled, od1 interactionSource, sr thumb, sr track, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        b42.c(modifier, state, enabled, interactionSource, thumb, track, (tf0) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
