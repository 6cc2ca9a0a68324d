package unnamed;

/** Why a guest's connection to a room ended; the singletons compare by identity. */
public class DisconnectReason {
    /** The player left. */
    public static final DisconnectReason REQUESTED = new DisconnectReason("Requested");

    public final String name;

    protected DisconnectReason(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
