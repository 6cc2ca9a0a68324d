// Stand-in for material3 DropdownMenu composable.
package unnamed;

public class PopupMenu {
}
