// Stand-in for an R8-merged node lambda; kind 13 reads, at the node, the pinnable container local into ref
// (no composition here provides one, so it reads null, the local's default).
package unnamed;

public class NodeTask implements ValueSupplier, Runnable {
    final ValueRef ref;
    final Object node;
    final byte kind;

    public NodeTask(ValueRef ref, Object node, byte kind) {
        this.ref = ref;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ref.value = null;
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
