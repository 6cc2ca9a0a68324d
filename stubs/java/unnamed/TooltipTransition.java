// Stand-in for Transition: animation transition (tooltip).
package unnamed;

public class TooltipTransition {
}
