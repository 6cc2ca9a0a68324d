// Stand-in for Compose Brush.
package unnamed;

public abstract class xk extends BrushSource {
}
