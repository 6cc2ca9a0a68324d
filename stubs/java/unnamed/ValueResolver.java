package unnamed;

// Stand-in for Compose runtime's SnapshotMutationPolicy of a provided CompositionLocal value.
public interface ValueResolver extends EqualityPolicy {
}
