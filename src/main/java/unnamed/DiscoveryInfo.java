package unnamed;

/** What a LAN room announces when discovered: its name and how many players are in it. */
public final class DiscoveryInfo {
    public final String name;
    public final int playerCount;

    public DiscoveryInfo(String name, int playerCount) {
        this.name = name;
        this.playerCount = playerCount;
    }
}
