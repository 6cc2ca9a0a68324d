// Stand-in for Compose foundation Modifier.background(color, shape) and Modifier.offset { }.
package unnamed;

public final class Backgrounds {
    private Backgrounds() {}

    // The node records its background colour and shape in semantics (nothing is drawn).
    public static ModifierChain background(Object m, long color, Object shape) {
        return Sizes.on(BoxLayout.mod(m), new BackgroundElement(color, shape));
    }

    // Modifier.offset { IntOffset }: the lambda is kept on the node.
    public static ModifierChain offset(Object m, ActionCallback1 offset) {
        return Sizes.on(BoxLayout.mod(m), BoxLayout.semantics(DefaultModifier.INSTANCE, false, "Offset", offset));
    }

    static final class BackgroundElement extends ModifierChain {
        final long color;
        final Object shape;

        BackgroundElement(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BackgroundElement && ((BackgroundElement) o).color == color && java.util.Objects.equals(((BackgroundElement) o).shape, shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color);
        }
    }
}
