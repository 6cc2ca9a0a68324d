// Stand-in for Compose UI insets animation side target (visibility, holder).
package unnamed;

public class InsetTarget {
    public Object visible;
    public ValuePair holder;
}
