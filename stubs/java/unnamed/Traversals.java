// Stand-in for Compose UI Traversable node traverse helper.
package unnamed;

public final class Traversals {
    public static void traverse(TraversalNode a0, TaskDispatcher2 a1) {}
}
