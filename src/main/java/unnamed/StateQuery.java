package unnamed;

/** Read-only view of the guest runtime state flow. */
public final class StateQuery extends ReadOnlyStateFlow {
    public StateQuery(StateCell flow) {
        super(flow);
    }
}
