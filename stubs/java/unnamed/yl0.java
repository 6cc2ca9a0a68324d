// Stand-in for Compose Shape.
package unnamed;

public interface yl0 extends ShapeSpec {
}
