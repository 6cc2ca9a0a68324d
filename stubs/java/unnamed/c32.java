// Stand-in for SheetState: modal bottom sheet state.
package unnamed;

public class c32 {
}
