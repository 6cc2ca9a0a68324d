// Stand-in for Compose UI observeReads for ObserverModifierNode.
package unnamed;

public final class NodeObserver {
}
