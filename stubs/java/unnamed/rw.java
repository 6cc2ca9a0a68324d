// Stand-in for a merged R8 holder of modifier factories: background, drawBehind, graphicsLayer, onSizeChanged.
package unnamed;

public final class rw {
    private rw() {}

    public static yb1 d(Object modifier, long color, Object shape) { return Backgrounds.background(modifier, color, shape); }

    public static yb1 e(long color, Object modifier) { return Backgrounds.background(modifier, color, RectangleShape.INSTANCE); }

    public static yb1 k(Object modifier, pa0 onDraw) { return (yb1) BoxLayout.mod(modifier).then(new BlockElement("drawBehind", onDraw)); }

    public static yb1 r(Object modifier, pa0 layerBlock) { return (yb1) BoxLayout.mod(modifier).then(new BlockElement("graphicsLayer", layerBlock)); }

    public static yb1 v(Object modifier, pa0 onSizeChanged) { return (yb1) BoxLayout.mod(modifier).then(new BlockElement("onSizeChanged", onSizeChanged)); }
}
