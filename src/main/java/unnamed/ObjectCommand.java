package unnamed;

/** Tell the host which media to send. */
public final class ObjectCommand extends QueuedCommand {
    public final Payload value;

    public ObjectCommand(Payload value) {
        this.value = value;
    }
}
