package unnamed;

/** A video frame as the guest shows it: ARGB pixels row by row, and the four header values of its packet. */
public class VideoFrame {
    public final int width;
    public final int height;
    public final double pts;
    public final double scale;
    public final double duration;
    public final double timebase;
    public final int[] pixels;

    public VideoFrame(int width, int height, double pts, double scale, double duration, double timebase, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pts = pts;
        this.scale = scale;
        this.duration = duration;
        this.timebase = timebase;
        this.pixels = pixels;
    }
}
