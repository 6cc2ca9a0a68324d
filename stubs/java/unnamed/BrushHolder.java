// Stand-in for Compose UI Holder for brush/color reference.
package unnamed;

public class BrushHolder {
    public Object ref;
}
