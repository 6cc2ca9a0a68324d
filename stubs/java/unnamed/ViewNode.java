// Stand-in for Compose UI SemanticsNode: semantics tree node.
package unnamed;

import java.util.List;

public class ViewNode {
    public Object config;
    public Object icons;
    public Object id;
    public Object index;
    public static List descendants(int a0, ViewNode a1) { return null; }
}
