package unnamed;

/** A LAN video frame decoded on the guest: ARGB pixels, row by row, and the four header scales. */
public final class DecodedFrame extends VideoFrame {
    public DecodedFrame(int width, int height, double pts, double scale, double duration, double timebase, int[] pixels) {
        super(width, height, pts, scale, duration, timebase, pixels);
    }
}
