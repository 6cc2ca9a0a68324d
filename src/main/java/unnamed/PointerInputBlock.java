package unnamed;

/**
 * The pointer-input job's body: runs the node's handler with the node as its scope.
 */
public final class PointerInputBlock implements ActionCallback2 {
    public final SuspendingPointerInputNode node;
    public final Object captured;
    public final byte kind;

    public PointerInputBlock(SuspendingPointerInputNode node, Object captured, byte kind) {
        this.node = node;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return node.pointerInputHandler.invoke(node, (Child) continuation);
    }
}
