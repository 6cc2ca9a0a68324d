// Stand-in for Compose UI TraversableNode: node traversable by key.
package unnamed;

public interface TraversableRef {
}
