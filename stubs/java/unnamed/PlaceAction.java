// Stand-in for Compose UI placement lambda placing a placeable (kind 6: at the origin).
package unnamed;

public class PlaceAction implements ValueTransform {
    public final Placeable placeable;
    public final byte kind;

    public PlaceAction() {
        this(null, (byte) 0);
    }

    public PlaceAction(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (placeable != null) Unspecified.placeRelative((Unspecified) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
