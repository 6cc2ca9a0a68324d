package unnamed;

/**
 * The redraw region a session publishes (its redrawFlow); the presentation reads it as a
 * VideoTransform.
 */
public final class NormalizedRect extends VideoTransform {
    public NormalizedRect(float x, float y, float width, float height) {
        super(x, y, width, height);
    }
}
