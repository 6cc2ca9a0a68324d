package unnamed;

// Stand-in for Compose runtime's Applier as insert fixups take it.
public interface FixupState extends NodeApplier {
}
