package unnamed;

// Stand-in for Compose runtime's SnapshotMutationPolicy.
public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
