// Stand-in for Orientation (Vertical/Horizontal).
package unnamed;

public enum gk1 {
    ;
}
