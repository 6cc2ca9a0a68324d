package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Engine of a selection group (a Carrier whose content is the set of items): the current item with
 * its state and payload, the items waiting and those active. refresh() recomputes whether an
 * enabled item is left.
 */
public final class SelectionEngine {
    public final Carrier group = new Carrier();
    public Object current;
    public int state;
    public Object payload;
    public final ArrayList<Object> pending = new ArrayList<>();
    public final ArrayList<Object> active = new ArrayList<>();
    public boolean hasEnabled;

    public SelectionEngine() {
        group.content = new LinkedHashSet<Object>();
        group.host = this;
    }

    @SuppressWarnings("unchecked")
    public void add(TrackedItem2 item) {
        if (((LinkedHashSet<Object>) group.content).add(item)) {
            item.group = group;
            refresh();
        }
    }

    public void refresh() {
        boolean any = false;
        for (Object o : (LinkedHashSet<?>) group.content) {
            if (((TrackedItem2) o).enabled) {
                any = true;
                break;
            }
        }
        hasEnabled = any;
    }
}
