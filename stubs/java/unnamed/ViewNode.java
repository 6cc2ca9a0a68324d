// Stand-in for Compose UI SemanticsNode: semantics tree node.
package unnamed;

import java.util.List;

public class ViewNode {
    public NodeConfig config;
    public Icons icons;
    public int id;
    public Integer index;
    public final java.util.ArrayList<ViewNode> children = new java.util.ArrayList<>();

    // Every node under a1, depth first in child order (a0 is the default-argument mask).
    public static List descendants(int a0, ViewNode a1) {
        java.util.ArrayList<ViewNode> out = new java.util.ArrayList<>();
        collect(a1, out);
        return out;
    }

    static void collect(ViewNode n, List<ViewNode> out) {
        for (ViewNode c : n.children) {
            out.add(c);
            collect(c, out);
        }
    }
}
