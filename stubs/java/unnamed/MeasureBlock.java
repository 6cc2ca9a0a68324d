// Stand-in for Compose placement block of a text field's vertical scroll (placing is the layout stand-in's concern).
package unnamed;

public final class MeasureBlock implements ValueTransform {
    public final Object owner, placeable;
    public final int height;
    public final byte kind;

    public MeasureBlock(Object owner, Object placeable, int height, byte kind) {
        this.owner = owner;
        this.placeable = placeable;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
