// Stand-in for Compose UI LayoutNode child list (MutableVector view).
package unnamed;

import java.util.List;

public class NodeList {
    public final List list;

    public NodeList(List list) {
        this.list = list;
    }

    public Object get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }
}
