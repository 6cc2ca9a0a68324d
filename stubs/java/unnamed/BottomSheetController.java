// Stand-in for Material3 SheetState as the sheet's drag handle reads it: its drag state's anchors say
// whether a value may be reached.
package unnamed;

public class BottomSheetController extends SheetState {
    public static final class Anchors {
        final AnchoredState state;

        Anchors(AnchoredState state) { this.state = state; }

        // confirmValueChange(value) as a Boolean.
        public Object confirm(Object value) {
            return state.confirmValueChange == null ? Boolean.TRUE : state.confirmValueChange.invoke(value);
        }
    }

    public static final class DragState {
        public final Anchors anchors;

        DragState(AnchoredState state) { this.anchors = new Anchors(state); }
    }

    public final DragState dragState;
    // The anchored drag state itself, as the sheet's dismiss action reads it.
    public final AnchoredState draggableState;

    public BottomSheetController(boolean skipPartiallyExpanded, ValueTransform confirmValueChange) {
        super(skipPartiallyExpanded, SheetPosition.Hidden, confirmValueChange);
        this.dragState = new DragState(swipeState);
        this.draggableState = swipeState;
    }

    @Override
    public Object partialExpand() {
        swipeState.animateTo(skipPartiallyExpanded ? SheetPosition.Expanded : SheetPosition.PartiallyExpanded);
        return Unit.INSTANCE;
    }
}
