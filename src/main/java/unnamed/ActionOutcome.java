package unnamed;

/** How a finished selection action ended: success, retry or rejected. */
public interface ActionOutcome {
}
