package unnamed;

// Stand-in for Compose runtime's SnapshotMutationPolicy (another name).
public interface EqualityPolicy extends MutationPolicy {
    EqualityPolicy DEFAULT = Policies.defaultPolicy;
}
