// Stand-in for Direction: fill orientation (same as SizeAxis).
package unnamed;

public enum FillDirection {
    Vertical, Horizontal, Both;
}
