// Stand-in for Compose placement block of the height-in-lines node.
package unnamed;

public final class q5 implements ValueTransform {
    public final Object placeable;
    public final byte kind;

    public q5(Object placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
