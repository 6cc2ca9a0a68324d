package unnamed;

// Stand-in for Compose runtime's RememberObserver-like callback of a value store.
public interface Clearable {
}
