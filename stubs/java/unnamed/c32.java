// Stand-in for Material3 SheetState as rememberModalBottomSheetState makes it (R8 name; see SheetState).
package unnamed;

public class c32 extends SheetState {
    public c32(boolean skipPartiallyExpanded, ValueTransform confirmValueChange) {
        super(skipPartiallyExpanded, SheetValue.Hidden, confirmValueChange);
    }
}
