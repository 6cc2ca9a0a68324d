// Stand-in for Foundation Orientation (Horizontal/Vertical).
package unnamed;

public enum Orientation {
    Vertical, Horizontal;
}
