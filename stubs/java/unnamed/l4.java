// Stand-in for ScrollableNode/ScrollingLogic: scroll and fling logic.
package unnamed;

public class l4 {
}
