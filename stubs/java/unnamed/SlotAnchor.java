package unnamed;

// Stand-in for Compose runtime's Anchor: a stable group position.
public class SlotAnchor {
    public int location;

    public int indexIn(SlotStore table) {
        return location;
    }
}
