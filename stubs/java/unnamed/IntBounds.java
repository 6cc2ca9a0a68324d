// Stand-in for Compose UI IntRect.
package unnamed;

public class IntBounds {
    public Object bottom;
    public Object left;
    public Object right;
    public Object top;
}
