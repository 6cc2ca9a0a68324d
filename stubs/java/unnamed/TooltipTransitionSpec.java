// Stand-in for Compose animation MutableTransitionState: the current and target state of a transition.
package unnamed;

public class TooltipTransitionSpec {
    public Object currentState, targetState;

    public TooltipTransitionSpec(Object initialState) {
        this.currentState = this.targetState = initialState;
    }
}
