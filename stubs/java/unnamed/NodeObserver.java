// Stand-in for Compose UI observeReads for ObserverModifierNode.
package unnamed;

public final class NodeObserver {
    public static Object observeReads(Object node, Object block) {
        return ObserverUtils.observeReads(node, block);
    }
}
