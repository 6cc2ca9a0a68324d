// Stand-in for Compose UI merged placement lambda: interop Android view layout.
package unnamed;

public class PlacementBlock {
}
