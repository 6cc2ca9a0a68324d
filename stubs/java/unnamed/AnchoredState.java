// Stand-in for Compose foundation AnchoredDraggableState: the anchors, the current and target values and
// the offset of a draggable that settles at anchors.
package unnamed;

public class AnchoredState {
    public final ObservableState anchorsState = StateFactory.mutableStateOf(new AnchorMap());
    public final ObservableState currentValue, dragTarget = StateFactory.mutableStateOf(null);
    // currentValue, as SwipeToDismissBoxState's readers name it.
    public final ObservableState d;
    public final ObservableState offset = StateFactory.mutableStateOf(Float.NaN);
    public final MutatorLock dragMutex = new MutatorLock();
    public final OffsetDragger dragScope = new OffsetDragger(this);
    // Whether a change to a value may happen (confirmValueChange).
    public final ValueTransform confirmValueChange;

    public AnchoredState(Object initialValue, ValueTransform confirmValueChange) {
        this.currentValue = this.d = StateFactory.mutableStateOf(initialValue);
        this.confirmValueChange = confirmValueChange;
    }

    public AnchorMap getAnchors() { return (AnchorMap) anchorsState.getValue(); }

    public MapDraggableAnchors currentAnchors() { return new MapDraggableAnchors(getAnchors().anchors); }

    public Object getCurrentValue() { return currentValue.getValue(); }

    public void setCurrentValue(Object value) { currentValue.setValue(value); }

    public void setDragTarget(Object value) { dragTarget.setValue(value); }

    // The value a gesture is heading to, else the current one.
    public Object getTargetValue() {
        Object t = dragTarget.getValue();
        return t != null ? t : currentValue.getValue();
    }

    // Settles at value at once (an animation that reaches its end instantly).
    public void snapTo(Object value) {
        float p = getAnchors().positionOf(value);
        if (!Float.isNaN(p)) offset.setValue(p);
        setDragTarget(null);
        setCurrentValue(value);
    }

    public void animateTo(Object value) {
        if (confirmValueChange == null || !Boolean.FALSE.equals(confirmValueChange.invoke(value))) snapTo(value);
    }
}
