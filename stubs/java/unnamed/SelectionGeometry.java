// Stand-in for Compose foundation getSelectionHandleCoordinates: where a selection end's handle sits.
package unnamed;

public final class SelectionGeometry {
    private SelectionGeometry() {}

    // The handle position of anchor (a TextPosition) in the manager's registered layout, unspecified when unknown.
    public static long handlePosition(FlowSource manager, long size, Object anchor) {
        if (!(anchor instanceof TextPosition)) return 0x7FC000007FC00000L;
        TextPosition p = (TextPosition) anchor;
        SelectionHandler h = manager.handlerFor(p.selectableId);
        if (h == null) return 0x7FC000007FC00000L;
        Selection s = manager.host.currentSelection();
        return s == null ? 0x7FC000007FC00000L : h.getCursorPosition(s, anchor == s.start);
    }
}
