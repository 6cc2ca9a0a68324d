// Stand-in for Compose UI DelegatingNode.
package unnamed;

public abstract class DelegatingNodeBase extends BaseNode {
}
