// Stand-in for Compose UI placement lambda placing a placeable.
package unnamed;

public class PlaceAction {
}
