// Stand-in for Material3 LocalShapes.
package unnamed;

public final class ShapeLocals {
    public static final LocalKey CURRENT = new LocalKey(new ValueSupplier() {
        @Override
        public Object invoke() {
            // Material3 builds a new Shapes() here, but this supplier always returns the one
            // shared ShapeSet.DEFAULT.
            return ShapeSet.DEFAULT;
        }
    }, (byte) 1);

    private ShapeLocals() {}
}
