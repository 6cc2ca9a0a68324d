// Stand-in for Compose foundation SelectionRegistrarImpl with SelectionManager's selection updates: the
// registered selectables (their SelectionHandlers), the sub-selection of each, and gesture updates.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScrollController {
    public final ArrayList handles = new ArrayList();
    // Sub-selections by selectable id.
    public final HashMap layouts = new HashMap();
    public final ObservableState selections = StateFactory.mutableStateOf(new LongMap());
    public PointerHost host;
    // Start of the gesture that is being followed; unspecified when none.
    public long startPosition = 0x7FC000007FC00000L;

    public Map getLayouts() {
        return layouts;
    }

    // The handles in layout order (by id, which follows registration order).
    public ArrayList handlesIn(Object containerCoordinates) {
        ArrayList out = new ArrayList(handles);
        out.sort((a, b) -> Long.compare(((SelectionHandler) a).startAnchor, ((SelectionHandler) b).startAnchor));
        return out;
    }

    public SelectionHandler handlerFor(long id) {
        for (Object h : handles) if (((SelectionHandler) h).startAnchor == id) return (SelectionHandler) h;
        return null;
    }

    // Starts a selection at position; each registered text is selected whole.
    public void scroll(LayoutHandle layout, long position, SelectionAdjuster adjuster, boolean isStart) {
        startPosition = position;
        tryScroll(layout, position, 0x7FC000007FC00000L, adjuster, isStart);
    }

    // Updates the selection for a move to position; false when nothing changed.
    public boolean tryScroll(LayoutHandle layout, long position, long previous, SelectionAdjuster adjuster, boolean isStart) {
        if (position == previous) return false;
        HashMap next = new HashMap();
        for (Object o : handlesIn(layout)) {
            Selection s = ((SelectionHandler) o).createSelection();
            if (s != null) next.put(((SelectionHandler) o).startAnchor, s);
        }
        if (next.equals(layouts)) return false;
        layouts.clear();
        layouts.putAll(next);
        if (host != null) host.refreshSelection();
        return true;
    }

    public void reset() {
        startPosition = 0x7FC000007FC00000L;
        layouts.clear();
    }
}
