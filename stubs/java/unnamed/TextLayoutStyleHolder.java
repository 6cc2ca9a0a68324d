// Stand-in for Compose ImageVector.Builder.
package unnamed;

public final class TextLayoutStyleHolder extends VectorBuilder {
    public TextLayoutStyleHolder(String name, float width, float height, float vw, float vh, long tint, int mode,
            boolean mirror, int mask) {
        super(name, width, height, vw, vh, tint, mode, mirror, mask);
    }
}
