// Stand-in for Compose RectangleShape.
package unnamed;

public final class RectangleShape implements AnyShape, AnimationKey {
    public static final RectangleShape INSTANCE = new RectangleShape();

    @Override
    public Outline createOutline(long size, Object layoutDirection, Object density) {
        return new RectOutline(RoundRect.rect(0f, 0f, SizeFloats.x(size), SizeFloats.y(size)));
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
