// Stand-in for Foundation Orientation (Vertical).
package unnamed;

public enum LayoutAxis {
    Vertical, Horizontal;
}
