// Stand-in for Compose UI SubcomposeLayout state managing per-slot subcompositions.
package unnamed;

public class SubcomposeState {
    public ObjectMap slotCache;
    public PlacementScope placementScope;
}
