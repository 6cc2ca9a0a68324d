// Stand-in for a pressable node's read-observing lambda (kind 0): reading its ripple colour subscribes
// the node to the colour's locals.
package unnamed;

public class PressHandler implements ValueSupplier {
    final PressableNode node;
    final byte kind;

    public PressHandler(PressableNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (node.onClick != null) node.onClick.color();
        return Unit.INSTANCE;
    }
}
