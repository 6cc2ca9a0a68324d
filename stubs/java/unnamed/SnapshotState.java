package unnamed;

// Stand-in for Compose runtime's SnapshotMutableState: a state with a mutation policy.
public interface SnapshotState extends MutableState {
    MutationPolicy getPolicy();
}
