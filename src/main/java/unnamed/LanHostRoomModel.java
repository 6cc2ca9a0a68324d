package unnamed;

/**
 * The host-room screen's state: the typed room name, an error message (string resource id), whether
 * a start is under way, and the host it starts (BranchTask kind 1).
 */
public final class LanHostRoomModel {
    public final LanServices services;
    public final LazyValue hostController;
    public final String player;
    public final ObservableState roomName;
    public final ObservableState errorMessage = new ObservableState(null);
    public final ObservableState starting = new ObservableState(Boolean.FALSE);
    public boolean active = true;
    public boolean cancelled;
    public CancelableJob watchJob;
    public LanDiscoveredRoom room;

    public LanHostRoomModel(LanServices services, LazyValue hostController, String player) {
        this.services = services;
        this.hostController = hostController;
        this.player = player;
        // The saved name, else the player's default room name.
        String saved = (String) services.preferences.roomNameFlow.getValue();
        this.roomName = new ObservableState(saved.isEmpty() && player != null ? player : saved);
    }

    public String playerName() {
        return player;
    }

    public void selectRoom(LanDiscoveredRoom room) {
        this.room = room;
    }
}
