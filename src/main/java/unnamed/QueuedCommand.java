package unnamed;

/**
 * A command waiting in a queue: for the guest connection's worker (IntCommand, PortCommand,
 * ObjectCommand) or, with a sequence number and a request, for the host's IO thread.
 */
public class QueuedCommand extends PendingTask {
    public final long sequence;
    public final ControlRequest request;

    protected QueuedCommand() {
        this(0L, null);
    }

    public QueuedCommand(long sequence, ControlRequest request) {
        super(sequence, request);
        this.sequence = sequence;
        this.request = request;
    }
}
