// Stand-in for Compose UI TraversableNode: a node that hands a value down to nodes of its kind.
package unnamed;

public abstract class TraversableNode extends LayoutNodeBase implements TraversableRef {
    public ProvidedValue providedValue; // what this node provides to its subtree
    public ProvidedValue currentValue;  // what it got from its nearest ancestor

    public Object currentValue() { return currentValue; }
    public Object providedValue() { return providedValue; }
    public void onValueChanged() {}
}
