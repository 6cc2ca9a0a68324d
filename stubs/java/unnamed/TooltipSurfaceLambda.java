// Stand-in for the tooltip box's surface lambda: the tooltip content, composed while the transition shows it.
package unnamed;

public class TooltipSurfaceLambda implements Function3 {
    final TooltipTransition transition;
    final Defaults3 tooltip;
    final TooltipState state;

    public TooltipSurfaceLambda(TooltipTransition transition, Defaults3 tooltip, TooltipState state) {
        this.transition = transition;
        this.tooltip = tooltip;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (Boolean.TRUE.equals(transition.currentState) || Boolean.TRUE.equals(transition.targetState)) {
            BoxLayout.run(tooltip, scope, (UiComposer) composer);
        }
        return Unit.INSTANCE;
    }
}
