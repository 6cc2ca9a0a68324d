package unnamed;

/** A LAN video frame decoded on the guest: ARGB pixels, row by row, and the four header scales. */
public final class DecodedFrame extends VideoFrame {
    public final int width;
    public final int height;
    public final double pts;
    public final double scale;
    public final double duration;
    public final double timebase;
    public final int[] pixels;

    public DecodedFrame(int width, int height, double pts, double scale, double duration, double timebase, int[] pixels) {
        super(width, height, pts, scale, duration, timebase, pixels);
        this.width = width;
        this.height = height;
        this.pts = pts;
        this.scale = scale;
        this.duration = duration;
        this.timebase = timebase;
        this.pixels = pixels;
    }
}
