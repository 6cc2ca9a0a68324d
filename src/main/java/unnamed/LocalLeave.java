package unnamed;

/** The player left the room on this device. */
public final class LocalLeave extends DisconnectReason {
    public static final LocalLeave INSTANCE = new LocalLeave();

    private LocalLeave() {
        super("LocalLeave");
    }
}
