// Stand-in for Compose UI ObserverModifierNode.
package unnamed;

public interface ObserverNode {
    default void onReadsChanged() {}
}
