package unnamed;

/** Connecting to a room: socket, hello, waiting for the welcome. */
public final class ConnectingPhase extends GuestPhase {
    public static final ConnectingPhase INSTANCE = new ConnectingPhase();

    @Override
    public String toString() {
        return "Connecting";
    }
}
