// Stand-in for Compose UI LookaheadCapablePlaceable/NodeCoordinator: placing state.
package unnamed;

public abstract class CoordinatorState {
    public boolean placingForAlignment;
}
