// Stand-in for Compose animation fadeIn()/fadeOut() (enter and exit transitions), updateTransition and
// Transition.animateValue; they end at once.
package unnamed;

public class Transitions {
    public static final class Fade {
        public final boolean entering;
        public final Object animationSpec;

        Fade(boolean entering, Object animationSpec) {
            this.entering = entering;
            this.animationSpec = animationSpec;
        }

        @Override
        public String toString() { return entering ? "fadeIn" : "fadeOut"; }
    }

    // fadeIn(animationSpec, initialAlpha) with its defaults mask.
    public static Fade enter(Object animationSpec, int mask) {
        // Returns a bare marker rather than Compose's EnterTransition, and the defaults mask is
        // ignored.
        return new Fade(true, animationSpec);
    }

    public static Fade exit(Object animationSpec, int mask) {
        // This is also a marker rather than an ExitTransition.
        return new Fade(false, animationSpec);
    }

    // updateTransition(targetState, label): remembered; it reaches each new target at once, its segment being the last change.
    @SuppressWarnings("unchecked")
    public static <S> Phase<S> update(S targetState, String label, UiComposer composer, int changed) {
        Object v = composer.rememberedValue();
        Phase<S> t;
        if (v instanceof Phase) {
            t = (Phase<S>) v;
        } else {
            t = new Phase<>(targetState);
            composer.updateRememberedValue(t);
        }
        if (!java.util.Objects.equals(targetState, t.current)) {
            t.initial = t.current;
            t.current = targetState;
        }
        t.targetState.set(targetState);
        return t;
    }

    // transition.animateValue(...): the target state's value.
    @SuppressWarnings("unchecked")
    public static <T> Value<T> animate(Phase<?> transition, T initialValue, T targetValue, Object spec, Object converter, UiComposer composer,
            int changed) {
        Object v = composer.rememberedValue();
        Value<T> a;
        if (v instanceof Value) {
            a = (Value<T>) v;
        } else {
            a = new Value<>();
            composer.updateRememberedValue(a);
        }
        // The initial value, animation spec and converter are ignored.
        a.set(targetValue);
        return a;
    }

    public static final class Phase<S> {
        S initial, current;
        public final Value<S> targetState = new Value<>();

        Phase(S state) {
            initial = current = state;
        }

        public S currentState() { return current; }

        public Segment<S> segment() { return new Segment<>(initial, current); }
    }

    public static final class Segment<S> {
        public final S initialState, targetState;

        Segment(S initialState, S targetState) {
            this.initialState = initialState;
            this.targetState = targetState;
        }

        public boolean isTransitioningTo(S initial, S target) {
            return java.util.Objects.equals(initial, initialState) && java.util.Objects.equals(target, targetState);
        }
    }

    public static final class Value<T> implements State {
        final ObservableState state = new ObservableState(null);
        // The latest value, for readers that take it outside composition (a reference to it).
        public T value;

        void set(T v) {
            value = v;
            state.setValue(v);
        }

        @Override
        @SuppressWarnings("unchecked")
        public T getValue() { return (T) state.getValue(); }
    }
}
