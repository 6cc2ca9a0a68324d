package unnamed;

/** An opaque ARGB preview image scaled from a guest's last frame (LanClient.captureFrame). */
public final class PixelBuffer extends SourceRef {
    public final int width;
    public final int height;
    public final int[] pixels;

    public PixelBuffer(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
