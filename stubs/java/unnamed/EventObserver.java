// Stand-in for the LifecycleEventObserver lambdas of lifecycle compose effects: kind 1 writes the
// lifecycle state reached into the state, kind 2 the event itself.
package unnamed;

public final class EventObserver implements LifecycleObserver {
    public final MutableState state;
    public final byte kind;

    public EventObserver(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (kind == 1) {
            if (event != LifecycleEvent.ON_ANY) {
                state.setValue(event.getTargetState());
            }
        } else {
            state.setValue(event);
        }
    }
}
