package unnamed;

/** Ask the host for seat port (negative: watch without a seat). */
public final class PortCommand extends QueuedCommand {
    public final int port;

    public PortCommand(int port) {
        this.port = port;
    }
}
