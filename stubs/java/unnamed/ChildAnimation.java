// Stand-in for Compose animation Transition.TransitionAnimationState: one animated value of a transition.
package unnamed;

public class ChildAnimation {
    public final StateTransition transition;
    public final ObservableState value;
    public ValueVector velocity;
    public final Object converter;

    public ChildAnimation(StateTransition transition, Object initialValue, ValueVector velocity, Object converter) {
        this.transition = transition;
        this.value = StateFactory.mutableStateOf(initialValue);
        this.velocity = velocity;
        this.converter = converter;
    }

    // updateTargetValue: reaches it at once.
    public void updateTarget(Object target) {
        value.setValue(target);
    }
}
