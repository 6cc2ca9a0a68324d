// Stand-in for Orientation (vertical/horizontal).
package unnamed;

public enum AxisOrientation {
    Vertical, Horizontal;
}
