package unnamed;

// Stand-in for Compose runtime's GlobalSnapshot.
public final class RootSnapshot extends EditableSnapshot {
}
