// Stand-in for Compose animation-core Animatable<Float, AnimationVector1D>: value (state) and target.
// An animation reaches its target at once (nothing is drawn between).
package unnamed;

public class AnimatedValue {
    public final ObservableState state;
    public final ObservableState target;
    public final ObservableState running = StateFactory.mutableStateOf(Boolean.FALSE);

    public AnimatedValue(Object initial) {
        state = StateFactory.mutableStateOf(initial);
        target = StateFactory.mutableStateOf(initial);
    }

    public Object current() { return state.getValue(); }

    public Object getValue() { return state.getValue(); }

    public Object getTargetValue() { return target.getValue(); }

    public void snapTo(Object value) {
        target.setValue(value);
        state.setValue(value);
    }

    // animateTo(target, spec): ends at the target; returns the end state (the value).
    public Object animateTo(Object value, Object spec) {
        snapTo(value);
        return value;
    }
}
