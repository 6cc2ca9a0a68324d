package unnamed;

/** The state of a game's bottom sheet (a SheetState under the sheet's own name). */
public class SaveContext extends SheetState {
    public SaveContext(boolean skipPartiallyExpanded, Object initialValue, ValueTransform confirmValueChange) {
        super(skipPartiallyExpanded, initialValue, confirmValueChange);
    }
}
