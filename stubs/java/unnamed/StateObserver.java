// Stand-in for the LifecycleEventObserver that writes the lifecycle state reached into a State.
package unnamed;

public final class StateObserver implements m51 {
    public final le1 state;
    public final byte kind;

    public StateObserver(le1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void e(o51 source, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_ANY) {
            state.setValue(event.getTargetState());
        }
    }
}
