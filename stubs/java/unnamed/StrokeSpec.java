// Stand-in for Compose Stroke draw style.
package unnamed;

public final class StrokeSpec extends Stroke {
    public StrokeSpec(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
