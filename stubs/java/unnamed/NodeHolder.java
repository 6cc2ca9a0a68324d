// Stand-in for Compose UI NodeChain: LayoutNode modifier node chain.
package unnamed;

public class NodeHolder {
    public Object callback;
    public Object currentValue;
    public Object head;
    public Object job;
    public Object offset;
    public Object owner;
    public Object pending;
    public Object tail;
    public Object inner;
    public Object modifier;

    public NodeHolder() {}

    // AnchoredDraggableState(initialValue): currentValue a state of it; offset (a float holder) NaN until anchored.
    public NodeHolder(Object initialValue) {
        currentValue = StateFactory.mutableStateOf(initialValue);
        Tracker t = new Tracker();
        t.floatValue = Float.NaN;
        offset = t;
    }
    // NodeChain.has(kinds): some node of the chain is of one of these kinds.
    public boolean has(int kinds) {
        for (Object n = head; n instanceof LayoutNodeBase; n = ((LayoutNodeBase) n).child) {
            if ((((LayoutNodeBase) n).kindSet & kinds) != 0) return true;
        }
        return false;
    }
}
