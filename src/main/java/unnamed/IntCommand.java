package unnamed;

/** Send the seat's buttons (a bit mask) to the host. */
public final class IntCommand extends QueuedCommand {
    public final int value;

    public IntCommand(int value) {
        this.value = value;
    }
}
