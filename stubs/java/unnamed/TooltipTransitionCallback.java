// Stand-in for merged recompose-restart lambda: tooltip transition.
package unnamed;

public class TooltipTransitionCallback {
}
