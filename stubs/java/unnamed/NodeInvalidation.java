// Stand-in for Compose UI Invalidate draw/layout of modifier node.
package unnamed;

public final class NodeInvalidation {
}
