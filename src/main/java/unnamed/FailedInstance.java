package unnamed;

/** Advertising the room failed with this message. */
public final class FailedInstance implements InstanceKey {
    public final String message;

    public FailedInstance(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Failed(" + message + ")";
    }
}
