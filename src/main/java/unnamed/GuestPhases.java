package unnamed;

/** Shared guest disconnect reasons. */
public final class GuestPhases {
    public static final DisconnectReason DISCONNECTED = DisconnectReason.REQUESTED;

    private GuestPhases() {
    }
}
