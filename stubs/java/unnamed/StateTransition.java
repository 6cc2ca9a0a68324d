// Stand-in for animation Transition.
package unnamed;

public class StateTransition {
}
