// Stand-in for Compose animation Transition of a tooltip: its states (reaching the target at once).
package unnamed;

public class TooltipTransition {
    public final String label;
    public Object currentState, targetState;

    public TooltipTransition(Object targetState, String label) {
        this.label = label;
        this.currentState = this.targetState = targetState;
    }
}
