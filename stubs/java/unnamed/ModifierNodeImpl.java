// Stand-in for Compose UI NestedScrollNode: key is its connection, holder its dispatcher.
package unnamed;

public class ModifierNodeImpl extends LayoutNodeBase {
    public NodeHolder holder;
    public Object createCallback() { return null; }
    // Suspend body resumed by ReentryContinuation, a frame no first-commit code starts.
    public Object e0(long a0, ReentryContinuation frame) { throw new IllegalStateException("resumed a frame nothing started"); }
    public Object key;
    public Object pending;

    public ModifierNodeImpl() {
    }

    public ModifierNodeImpl(NodeKey key, NodeHolder holder) {
        this.key = key;
        this.holder = holder != null ? holder : new NodeHolder();
    }

    // The dispatcher's scope is the node's while attached.
    @Override
    public void onAttach() {
        if (holder == null) return;
        holder.owner = this;
        holder.pending = null;
        pending = null;
        holder.callback = new NodeCallback(this, (byte) 0);
        holder.job = createCallback();
    }

    @Override
    public void onDetach() {
        if (holder != null && holder.owner == this) {
            holder.owner = null;
            holder.job = null;
            holder.callback = IntMath.EMPTY;
        }
    }
}
