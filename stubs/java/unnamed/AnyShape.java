// Stand-in for Compose Shape (every shape name the callers use).
package unnamed;

public interface AnyShape extends SurfaceShape, j22, BoxShape, Renderable, ShapeProvider, ShapeStyle, yl0 {
}
