// Stand-in for Material3 NavigationRailItemColors' text colours: b selected (expanded), e selected, g
// unselected.
package unnamed;

public class af1 {
    public final long b, e, g;

    public af1(long selectedExpanded, long selected, long unselected) {
        this.b = selectedExpanded;
        this.e = selected;
        this.g = unselected;
    }
}
