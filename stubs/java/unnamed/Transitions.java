// Stand-in for updateTransition, animate, enter/exit transitions.
package unnamed;

public class Transitions {
}
