// Stand-in for Foundation Orientation (Vertical): the same constants as AxisOrientation.
package unnamed;

public final class LayoutAxis {
    public static final AxisOrientation Vertical = AxisOrientation.Vertical, Horizontal = AxisOrientation.Horizontal;

    private LayoutAxis() {}
}
