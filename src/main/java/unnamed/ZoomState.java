package unnamed;

/**
 * Zoom of the touch-layout editor. viewport.extent is how far (px) the zoomed content reaches past
 * the layer's height; NaN until the viewport is measured.
 */
public final class ZoomState {
    public final Viewport viewport = new Viewport();

    public static final class Viewport {
        public final Extent extent = new Extent();
    }

    public static final class Extent {
        private volatile float value = Float.NaN;

        public float get() {
            return value;
        }

        public void set(float value) {
            this.value = value;
        }
    }
}
