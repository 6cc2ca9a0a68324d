package unnamed;

/** What the LAN room screen works with: network status, the chosen room, LAN settings and a scope. */
public final class LanServices {
    public final LanNetworkStatus network = new LanNetworkStatus();
    public final MutableStateFlow selectedRoomFlow = Modifiers.createState(null);
    public final ReadOnlyStateFlow selectedRoom = new ReadOnlyStateFlow(selectedRoomFlow);
    public final LanPreferences preferences;
    public final CoroutineScope scope;

    public LanServices(LanPreferences preferences, CoroutineScope scope) {
        this.preferences = preferences;
        this.scope = scope;
    }

    public LanNetworkStatus status() {
        return network;
    }
}
