// Stand-in for Material3 SheetState as rememberModalBottomSheetState makes it (R8 name; see SheetState; the game
// sheet's SaveContext).
package unnamed;

public class c32 extends SaveContext {
    public c32(boolean skipPartiallyExpanded, ValueTransform confirmValueChange) {
        super(skipPartiallyExpanded, SheetValue.Hidden, confirmValueChange);
    }
}
