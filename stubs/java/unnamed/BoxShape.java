// Stand-in for Compose Shape.
package unnamed;

public interface BoxShape extends ShapeSpec {
}
