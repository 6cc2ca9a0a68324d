// Stand-in for Compose UI state holding a placement position offset.
package unnamed;

public class PlacementState {
    public long position;
}
