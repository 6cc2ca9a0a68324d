// Stand-in for MenuPosition.Vertical: menu vertical position.
package unnamed;

public interface AxisAligner {
}
