// Stand-in for Compose UI Font family modifier node.
package unnamed;

public class FontFamilyNode {
    public AttachedState state;
    public Object resolved;
    public Object value;
    public void onResolvedChanged() {}
}
