// Stand-in for Compose UI Holder for brush/color reference.
package unnamed;

public class BrushHolder {
    public ValueSupplier ref; // gives the current Color2 each draw
}
