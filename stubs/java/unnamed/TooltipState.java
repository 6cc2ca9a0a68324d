// Stand-in for Material3 TooltipState: whether the tooltip is shown (transition is its visibility state).
package unnamed;

public class TooltipState {
    public final TooltipTransitionSpec transition = new TooltipTransitionSpec(Boolean.FALSE);
    public final boolean isPersistent;

    public TooltipState(boolean initialIsVisible, boolean isPersistent) {
        this.transition.targetState = initialIsVisible;
        this.transition.currentState = initialIsVisible;
        this.isPersistent = isPersistent;
    }

    public TooltipState() {
        this(false, false);
    }

    public boolean isVisible() {
        return Boolean.TRUE.equals(transition.currentState) || Boolean.TRUE.equals(transition.targetState);
    }

    /**
     * No timeout here; Material3 hides a non-persistent tooltip after a set time.
     */
    public Object show() {
        transition.targetState = transition.currentState = Boolean.TRUE;
        return Unit.INSTANCE;
    }

    public void dismiss() {
        transition.targetState = transition.currentState = Boolean.FALSE;
    }
}
