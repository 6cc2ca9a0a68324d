// Stand-in for Compose foundation SelectionManager as the selection handles read it: the selection and the dragged handle.
package unnamed;

public class FlowSource {
    public final PointerHost host;

    public FlowSource(PointerHost host) { this.host = host; }

    public SelectionRange currentSelection() {
        Selection s = host.currentSelection();
        return s == null ? null : new SelectionRange(s.start, s.end, s.handlesCrossed);
    }

    // The handle being dragged, as the handles switch on it.
    public SelectionHandle draggingHandle() {
        Object k = host.dragHandleState.getValue();
        return k == null ? null : SelectionHandle.values()[((Enum<?>) k).ordinal()];
    }

    public SelectionHandler handlerFor(long selectableId) {
        return host.controller.handlerFor(selectableId);
    }
}
