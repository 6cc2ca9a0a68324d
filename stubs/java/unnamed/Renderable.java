// Stand-in for Compose Shape.
package unnamed;

public interface Renderable extends ShapeSpec {
}
