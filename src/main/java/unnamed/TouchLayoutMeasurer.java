package unnamed;

/** Measures a touch layout at one density. */
public final class TouchLayoutMeasurer implements LayoutMeasurer {
    public final Density density;
    public final Layout2 layout;

    public TouchLayoutMeasurer(Density density, Layout2 layout) {
        this.density = density;
        this.layout = layout;
    }
}
