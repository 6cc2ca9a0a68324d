// Stand-in for Transition child animation state.
package unnamed;

public class ChildAnimation {
}
