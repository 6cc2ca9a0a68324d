// Stand-in for Compose UI FocusRequester: requests focus for the nodes it is attached to.
package unnamed;

public class p80 {
    public final Nodes a = new Nodes();

    // FocusRequester's node vector: b adds, j removes.
    public static final class Nodes extends java.util.ArrayList<Object> {
        public boolean b(Object node) { return add(node); }
        public boolean j(Object node) { return remove(node); }
    }
}
