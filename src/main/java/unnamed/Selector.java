package unnamed;

/** The LAN guest's room and quality choice shown while playing. */
public final class Selector {
    public final LanDiscoveredRoom room;
    public final Integer quality;

    public Selector(LanDiscoveredRoom room, Integer quality) {
        this.room = room;
        this.quality = quality;
    }
}
