package unnamed;

/**
 * The output resolution setting ("video.outputResolution"), stored by key; labels follow this order.
 * mode is the surface's scale of the native 240x160 picture, 0 for the screen's own resolution.
 */
public enum ScrollDirection implements DisplayOption {
    NATIVE("native", 1),
    DOUBLE("2x", 2),
    SCREEN("screen", 0);

    public final String key;
    public final int mode;

    ScrollDirection(String key, int mode) {
        this.key = key;
        this.mode = mode;
    }

    /**
     * The surface buffer's fixed size for a mode: the native picture times the scale, or null when
     * the surface follows its layout size (mode 0, or nothing laid out yet).
     */
    public static ul1 fitSize(int mode, int width, int height) {
        if (mode <= 0 || width <= 0 || height <= 0) {
            return null;
        }
        return new ul1(240 * mode, 160 * mode);
    }
}
