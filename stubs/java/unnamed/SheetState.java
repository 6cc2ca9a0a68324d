// Stand-in for Material3 SheetState: a bottom sheet's anchored state over Hidden/Expanded/PartiallyExpanded.
// Animations reach their target at once.
package unnamed;

public class SheetState {
    public final boolean skipPartiallyExpanded;
    public final AnchoredState swipeState;

    public SheetState(boolean skipPartiallyExpanded, Object initialValue, ValueTransform confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.swipeState = new AnchoredState(initialValue, confirmValueChange);
    }

    public Object getCurrentValue() { return swipeState.getCurrentValue(); }

    // expand(), partialExpand() and hide(): settle at the value (when allowed).
    public Object expand() {
        swipeState.animateTo(SheetValue.Expanded);
        return Unit.INSTANCE;
    }

    public Object partialExpand() {
        swipeState.animateTo(skipPartiallyExpanded ? SheetValue.Expanded : SheetValue.PartiallyExpanded);
        return Unit.INSTANCE;
    }

    public Object hide() {
        swipeState.animateTo(SheetValue.Hidden);
        return Unit.INSTANCE;
    }
}
