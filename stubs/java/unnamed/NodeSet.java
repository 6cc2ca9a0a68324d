// Stand-in for androidx.collection.MutableScatterSet of modifier nodes (focus targets/event nodes).
package unnamed;

public class NodeSet extends ScatterCore {
    public NodeSet() {
        super(6, false);
    }

    public boolean contains(LayoutNodeBase node) { return contains((Object) node); }
    public boolean contains(ModifierNode2 node) { return contains((Object) node); }
    public boolean contains(uz0 node) { return contains((Object) node); }
    public void add(uz0 node) { add((Object) node); }
    public void remove(LayoutNodeBase node) { removeKey(node); }
}
