package unnamed;

import java.util.List;

/** The controls the layout editor shows, in drawing order (the last one is on top). */
public final class ItemList {
    public final List<TouchProjectedControl> items;

    public ItemList(List<TouchProjectedControl> items) {
        this.items = items;
    }
}
