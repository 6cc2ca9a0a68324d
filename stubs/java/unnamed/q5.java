// Stand-in for Compose placement block of the height-in-lines node (kind 3) and the fill node
// (kind 2): the measured child placed at the origin.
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
        Unspecified.placeRelative((Unspecified) scope, (Placeable) placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
