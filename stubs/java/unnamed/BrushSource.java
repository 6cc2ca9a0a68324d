// Stand-in for Compose Brush.
package unnamed;

public abstract class BrushSource extends SolidBrush {
}
