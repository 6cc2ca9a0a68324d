package unnamed;

/** The room is no longer listed on the network. */
public final class RoomGone extends DisconnectReason {
    public static final RoomGone INSTANCE = new RoomGone();

    private RoomGone() {
        super("RoomGone");
    }
}
