// Stand-in for TooltipState / MutableTransitionState (targetState).
package unnamed;

public class TooltipTransitionSpec {
}
