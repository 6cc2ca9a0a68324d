// Stand-in for merged draw lambda: rounded-rect border.
package unnamed;

public class RoundBorderDraw {
}
