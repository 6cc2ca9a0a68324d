// Stand-in for Shapes: Material3 theme shapes.
package unnamed;

public class ShapeSet {
}
