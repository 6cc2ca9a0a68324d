// Stand-in for Compose UI FocusRequesterNode modifier node.
package unnamed;

public class s80 {
    public Object r;
}
