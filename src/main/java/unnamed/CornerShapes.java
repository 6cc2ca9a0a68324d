package unnamed;

/**
 * Factory functions for common shape configurations
 */
public abstract class CornerShapes {

    /**
     * Shape with all corners rounded at 50%
     */
    public static final CornerShape fullyRounded =
            createFullyRounded();

    /**
     * One 50% corner object is shared by all four corners.
     */
    public static final CornerShape createFullyRounded() {
        PercentCorner corner = new PercentCorner(50.0f);
        return new CornerShape(corner, corner, corner, corner);
    }

    /**
     * Helper to create CornerSet with all corners rounded uniformly
     *
     * @param dp Radius in dp for all corners
     */
    public static final CornerShape uniform(float dp) {
        // One dp corner is reused for all four corners.
        DpCorner corner = new DpCorner(dp);
        return new CornerShape(corner, corner, corner, corner);
    }

    /**
     * RoundedCornerShape(dp), under the name the toolbar uses.
     */
    public static final CompositeTextStyle roundedCorners(float dp) {
        return new CompositeTextStyle(dp);
    }

    /**
     * Shape with 20dp rounding on top corners, 0dp on bottom
     */
    public static CornerShape topRounded() {
        return new CornerShape(new DpCorner(20.0f), new DpCorner(20.0f), new DpCorner(0.0f), new DpCorner(0.0f));
    }

}
