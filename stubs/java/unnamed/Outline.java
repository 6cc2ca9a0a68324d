// Stand-in for Compose Outline (Rectangle, Rounded or Generic).
package unnamed;

public abstract class Outline extends ShapeOutline {
    static Bounds box(float l, float t, float r, float b) {
        Bounds x = new Bounds();
        x.left = l;
        x.top = t;
        x.right = r;
        x.bottom = b;
        return x;
    }
}
