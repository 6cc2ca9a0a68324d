// Stand-in for Compose UI merged callback lambda for modifier node holder: kind 0 gives the nested
// scroll node's coroutine scope to its dispatcher.
package unnamed;

public class NodeCallback implements ValueSupplier {
    final ModifierNodeImpl node;
    final byte kind;

    public NodeCallback() {
        this(null, (byte) 0);
    }

    public NodeCallback(ModifierNodeImpl node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return node == null ? null : node.createCallback();
    }
}
