// Stand-in for SheetState.
package unnamed;

public class BottomSheetController {
}
