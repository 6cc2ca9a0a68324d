package unnamed;

/** A LAN video picture: width x height ARGB pixels, row by row. */
public final class FrameSnapshot {
    public final int width;
    public final int height;
    public final int[] pixels;

    public FrameSnapshot(int width, int height, int[] pixels) {
        if (width <= 0 || height <= 0 || (long) width * height != pixels.length) throw new IllegalArgumentException("Failed requirement.");
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
