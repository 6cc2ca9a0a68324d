// Stand-in for Compose RoundRect.isSimple: all four corners share one radius pair.
package unnamed;

public final class RoundRects {
    public static boolean isSimple(RoundRect r) {
        return SizeFloats.x(r.topLeft) == SizeFloats.y(r.topLeft) && r.topLeft == r.topRight
                && r.topLeft == r.bottomRight && r.topLeft == r.bottomLeft;
    }
}
