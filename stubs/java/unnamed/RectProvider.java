// Stand-in for bring-into-view's bounds lambda (kind 3): the bounds the child asks to show (from its
// bounds provider; null when not placed).
package unnamed;

public class RectProvider implements ValueSupplier {
    final SuspendingModifier node;
    final CoordinateMap coordinates;
    final ActionTask2 boundsProvider;
    final byte kind;

    public RectProvider(SuspendingModifier node, CoordinateMap coordinates, ActionTask2 boundsProvider, byte kind) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return boundsProvider.get();
    }
}
