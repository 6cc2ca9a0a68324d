// Stand-in for Compose UI RectRulers: left/top/right/bottom inset rulers.
package unnamed;

public interface RectLines {
    default Object bottom() { return null; }
    default Object left() { return null; }
    default Object right() { return null; }
    default Object top() { return null; }
}
