// Stand-in for Compose UI Direction (Vertical/Horizontal/Both).
package unnamed;

public enum Axis {
    Vertical, Horizontal, Both;
}
