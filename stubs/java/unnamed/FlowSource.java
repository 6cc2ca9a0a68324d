// Stand-in for SelectionManager.
package unnamed;

public class FlowSource {
}
