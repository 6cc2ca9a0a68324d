// Stand-in for Compose UI TraversableNode.
package unnamed;

public interface TraversableNode {
    Object currentValue();
    Object providedValue();
    default void onValueChanged() {}
}
