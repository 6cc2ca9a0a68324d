// Stand-in for Compose Brush (base of the first commit's SolidColor).
package unnamed;

public abstract class PaintBrush extends xk {
}
