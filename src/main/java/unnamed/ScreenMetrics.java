package unnamed;

/** Screen size in pixels and its density. */
public final class ScreenMetrics {
    public final int width, height;
    public final float density;

    public ScreenMetrics(int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
