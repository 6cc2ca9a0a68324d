// Stand-in for Compose UI LookaheadPassDelegate of layout node.
package unnamed;

public class SecondaryDelegate {
    public Object dirty;
}
