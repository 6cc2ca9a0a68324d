// Stand-in for SwipeToDismissBoxState: swipe-to-dismiss state.
package unnamed;

public class v82 {
}
