// Stand-in for Compose UI LookaheadDelegate of node coordinator.
package unnamed;

public class LookaheadView {
}
