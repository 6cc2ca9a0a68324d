/*
 * Lazily builds and caches one AnimationBinding for a StateTransition. The first resolve maps the
 * transition's current state through valueTransform2, builds a ChildAnimation from it, stores the
 * binding in the observable cache and registers the animation with the transition. Every call then
 * installs the latest mappers and updates the binding toward the target state.
 */
package unnamed;

public final class ScopedCache {
    public final StateTransition owner;
    public final Dispatcher registry;
    public final ObservableState cache;

    public ScopedCache(StateTransition stateTransition, Dispatcher dispatcher, String str) {
        this.owner = stateTransition;
        this.registry = dispatcher;
        this.cache = StateFactory.create(null);
    }

    public final AnimationBinding resolve(ValueTransform valueTransform, Object obj, ValueVector valueVector, ValueTransform valueTransform2) {
        ObservableState observableState = this.cache;
        AnimationBinding binding = (AnimationBinding) observableState.getValue();
        StateTransition transition = this.owner;
        // Only the first call builds anything; later calls reuse the cached binding.
        if (binding == null) {
            Object initial = valueTransform2.invoke(transition.currentState());
            Object current = valueTransform2.invoke(transition.currentState());
            Dispatcher dispatcher = this.registry;
            // The second mapping of the current state is turned into a vector by the dispatcher's
            // toVector, and that vector is reset before ChildAnimation receives it.
            ValueVector vector2 = (ValueVector) dispatcher.toVector.invoke(current);
            vector2.reset();
            ChildAnimation childAnimation = new ChildAnimation(transition, initial, vector2, dispatcher);
            binding = new AnimationBinding(this, childAnimation, valueTransform, valueTransform2);
            // The binding is cached before the animation is added to the transition.
            observableState.setValue(binding);
            transition.animations.add(childAnimation);
        }
        // Mappers are replaced on every call, so update and later calls use the latest functions
        // passed in.
        binding.targetMapper = valueTransform2;
        binding.specMapper = valueTransform;
        binding.update(transition.targetState(), obj, valueVector);
        return binding;
    }
}
