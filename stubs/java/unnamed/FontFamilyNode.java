// Stand-in for Compose UI Font family modifier node.
package unnamed;

public class FontFamilyNode extends ElementNode {
    public final Object extractor;
    public AttachedState state;
    public Object resolved;
    public Object value;

    public FontFamilyNode() {
        this(null);
    }

    public FontFamilyNode(Object extractor) {
        this.extractor = extractor;
    }

    public void onResolvedChanged() {}
}
