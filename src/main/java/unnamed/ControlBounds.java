package unnamed;

/** Centre and width of a d-pad control. */
public final class ControlBounds {
    public final TouchCenter center;
    public final double width;

    public ControlBounds(TouchCenter center, double width) {
        this.center = center;
        this.width = width;
    }
}
