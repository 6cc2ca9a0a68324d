package unnamed;

// Stand-in for the owner of atomic bit flags.
public interface FlagOwner {
}
