package unnamed;

// Stand-in for a composable text lambda of a dropdown menu item (what Equality.FIRST is; ContentSlot is one).
public interface Drivers4 {
}
