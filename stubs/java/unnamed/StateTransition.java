// Stand-in for Compose animation Transition: its current and target states and child animations; the
// animations reach the target at once, so the current state follows it.
package unnamed;

import java.util.ArrayList;

public class StateTransition {
    public final ObservableState current, target;
    public final ArrayList animations = new ArrayList();
    public final String label;

    public StateTransition(Object initialState, String label) {
        this.current = StateFactory.mutableStateOf(initialState);
        this.target = StateFactory.mutableStateOf(initialState);
        this.label = label;
    }

    public Object currentState() { return current.getValue(); }

    public Object targetState() { return target.getValue(); }
}
