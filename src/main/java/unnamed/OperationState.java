package unnamed;

/** Common type of an operation's states. */
public interface OperationState {
}
