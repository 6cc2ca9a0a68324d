// Stand-in for Compose foundation SelectionManager: the selection of a SelectionContainer, its handles and
// their drags, copy and select-all.
package unnamed;

import java.util.ArrayList;

public class PointerHost {
    // Gets the joined selection (MapActionLambda's last case).
    public interface Updater {
        void update(Selection selection);
    }

    public final SelectableRegistry registry = new SelectableRegistry();
    public final ScrollController controller = new ScrollController();
    public final ObservableState selection = StateFactory.mutableStateOf(null);
    public final ObservableState startHandle = StateFactory.mutableStateOf(null), endHandle = StateFactory.mutableStateOf(null);
    public final ObservableState anchorState = StateFactory.mutableStateOf(null), handleState = StateFactory.mutableStateOf(null);
    public final ObservableState dragHandleState = StateFactory.mutableStateOf(null), dragPosition = StateFactory.mutableStateOf(null);
    public final ObservableState layoutState = StateFactory.mutableStateOf(null);
    public final ObservableState focused = StateFactory.mutableStateOf(Boolean.FALSE);
    public Selection pendingSelection;
    public boolean pendingRefresh, detached, dragging, selecting;
    public CoroutineScope scope;
    public PlacedCoordinates colorSpace;
    public FocusRequesterHolder focusRoot = new FocusRequesterHolder();
    public ValueTransform onSelectionChange;
    public Updater selectionUpdater = s -> {
        selection.setValue(s);
        if (onSelectionChange != null) onSelectionChange.invoke(s);
    };
    Density density;

    public PointerHost() {
        controller.host = this;
    }

    public Selection currentSelection() {
        return (Selection) selection.getValue();
    }

    public Boolean hasSelection() {
        Selection s = currentSelection();
        return s != null && !s.start.equals(s.end);
    }

    public boolean isSelectable() {
        return !controller.handles.isEmpty();
    }

    public boolean canCopy() {
        return hasSelection();
    }

    public void onSelectionChange(Selection s) {
        pendingSelection = s;
        selection.setValue(s);
    }

    // Selects every registered text.
    public void beginSelection() {
        new MapActionLambda(this, (byte) 9).get();
    }

    // Recomputes what depends on the selection after layouts or the selection changed: without a
    // selection there are no handles.
    public void refreshSelection() {
        if (currentSelection() == null) {
            startHandle.setValue(null);
            endHandle.setValue(null);
        }
        layoutState.setValue(controller.getLayouts().size());
    }

    public SelectionHandler findHandler(TextPosition position) {
        return controller.handlerFor(position.selectableId);
    }

    public Density getDensity() {
        if (density == null) density = new Density();
        return density;
    }

    public void setDragging(boolean stopped) {
        dragging = !stopped;
    }

    public void setSelecting(boolean showToolbar) {
        selecting = showToolbar;
    }

    public Object visibleRange() {
        return colorSpace;
    }

    // Moves one handle to position; true when the selection changed.
    public boolean tryDrag(long position, long previous, boolean isStartHandle, int adjustment) {
        return controller.tryScroll(null, position, previous, null, isStartHandle);
    }

    // Converts a position inside a selectable's coordinates to the container's.
    public static final class Density {
        public long toLocal(NodeCoordinates coordinates, long position) {
            return position;
        }
    }
}
