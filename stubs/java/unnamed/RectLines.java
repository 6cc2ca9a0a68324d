// Stand-in for Compose UI RectRulers: left/top/right/bottom inset rulers.
package unnamed;

public interface RectLines {
    Object bottom();
    Object left();
    Object right();
    Object top();
}
