// Stand-in for Compose Shape.
package unnamed;

public interface ShapeStyle extends ShapeSpec {
}
