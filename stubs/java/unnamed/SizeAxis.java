// Stand-in for Direction: fill axis (Vertical/Horizontal/Both).
package unnamed;

public enum SizeAxis {
    ;
}
