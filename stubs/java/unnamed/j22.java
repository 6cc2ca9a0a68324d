// Stand-in for Compose Shape.
package unnamed;

public interface j22 extends ShapeSpec {
}
