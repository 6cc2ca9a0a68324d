// Stand-in for Material3 ModalBottomSheet and rememberModalBottomSheetState.
package unnamed;

public class eb1 {
}
