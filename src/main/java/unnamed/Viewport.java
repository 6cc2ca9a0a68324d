package unnamed;

/** The layout editor's viewport bounds. */
public final class Viewport {
    public final Rect2 bounds;

    public Viewport(Rect2 bounds) {
        this.bounds = bounds;
    }
}
