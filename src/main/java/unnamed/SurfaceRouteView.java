package unnamed;

/** Only the local surface exists. */
public final class SurfaceRouteView implements RouteViewState {
    public final Store surface;

    public SurfaceRouteView(Store surface) {
        this.surface = surface;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SurfaceRouteView)) return false;
        SurfaceRouteView o = (SurfaceRouteView) other;
        return surface == o.surface;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(surface);
    }

    @Override
    public String toString() {
        return "SurfaceRouteView(" + "surface=" + surface + ")";
    }
}
