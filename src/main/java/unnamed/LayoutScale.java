package unnamed;

/**
 * How the game screen is fitted into its window (dp): the window's width and height, the content
 * size it is laid out at, the scale from content to window, whether the content is turned a
 * quarter (a portrait window while casting), and the content's offset in the window.
 */
public final class LayoutScale {
    public final double windowWidth;
    public final double windowHeight;
    public final double contentWidth;
    public final double contentHeight;
    public final double scale;
    public final boolean rotated;
    public final double offsetX;
    public final double offsetY;

    public LayoutScale(double windowWidth, double windowHeight, double contentWidth, double contentHeight, double scale, boolean rotated,
            double offsetX, double offsetY) {
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.scale = scale;
        this.rotated = rotated;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutScale)) return false;
        LayoutScale s = (LayoutScale) o;
        return s.windowWidth == windowWidth && s.windowHeight == windowHeight && s.contentWidth == contentWidth
                && s.contentHeight == contentHeight && s.scale == scale && s.rotated == rotated && s.offsetX == offsetX && s.offsetY == offsetY;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(windowWidth, windowHeight, contentWidth, contentHeight, scale, rotated, offsetX, offsetY);
    }
}
