// Stand-in for Compose Color's VectorConverter, colour to vector half: (red, green, blue, alpha).
package unnamed;

public final class ColorConversions {
    public static final ValueTransform TO_VECTOR = new ValueTransform() {
        @Override
        public Object invoke(Object color) {
            long c = ((ColorHolder) color).color;
            return new ne(HashSeeds.red(c), HashSeeds.green(c), HashSeeds.blue(c), HashSeeds.alphaOf(c));
        }
    };

    private ColorConversions() {}
}
