package unnamed;

/** One ancillary (cmsg) item received with a datagram. */
public final class ControlMessage {
    public final int level;
    public final int type;
    public final byte[] data;

    public ControlMessage(int level, int type, byte[] data) {
        this.level = level;
        this.type = type;
        this.data = data;
    }
}
