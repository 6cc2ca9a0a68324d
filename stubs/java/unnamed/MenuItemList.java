// Stand-in for Compose text context menu items.
package unnamed;

import java.util.ArrayList;

public final class MenuItemList {
    public final ArrayList items = new ArrayList();

    public void add(Object item) {
        items.add(item);
    }
}
