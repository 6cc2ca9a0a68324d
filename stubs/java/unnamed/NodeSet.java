// Stand-in for Compose UI Node set (hit-test/lookahead targets).
package unnamed;

public class NodeSet {
    public Object metadata;
    public Object[] elements;
    public boolean contains(LayoutNodeBase a0) { return false; }
    public boolean contains(ModifierNode2 a0) { return false; }
    public boolean contains(uz0 a0) { return false; }
    public void add(uz0 a0) {}
    public void clear() {}
    public void remove(LayoutNodeBase a0) {}
}
