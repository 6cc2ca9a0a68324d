package unnamed;

/** A guest joined or asked for video: the host should send it a key frame. */
public final class CapabilityAck implements RoomEvent {
    public static final CapabilityAck INSTANCE = new CapabilityAck();

    private CapabilityAck() {
    }

    @Override
    public String toString() {
        return "CapabilityAck";
    }
}
