// Stand-in for Compose UI pending value applied to modifier node.
package unnamed;

public class Pending {
    public Object value;
}
