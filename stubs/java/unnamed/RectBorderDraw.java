// Stand-in for merged draw lambda: rectangle border.
package unnamed;

public class RectBorderDraw {
}
