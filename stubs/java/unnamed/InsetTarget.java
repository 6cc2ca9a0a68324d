// Stand-in for Compose UI insets animation side target (visibility, holder).
package unnamed;

public class InsetTarget {
    public boolean visible;
    public ValuePair holder;
}
