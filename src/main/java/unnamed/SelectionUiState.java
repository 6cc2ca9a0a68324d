package unnamed;

/** The selection screen's state: the target actions now work on, and the last action event. */
public final class SelectionUiState {
    public final SelectionTarget activeSelection;
    public final SelectionEvent lastEvent;

    public SelectionUiState(SelectionTarget activeSelection, SelectionEvent lastEvent) {
        this.activeSelection = activeSelection;
        this.lastEvent = lastEvent;
    }

    public SelectionUiState withEvent(SelectionEvent event) {
        return new SelectionUiState(activeSelection, event);
    }
}
