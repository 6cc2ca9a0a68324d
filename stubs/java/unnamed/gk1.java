// Stand-in for Compose foundation Orientation (R8 name).
package unnamed;

public enum gk1 {
    Vertical, Horizontal
}
