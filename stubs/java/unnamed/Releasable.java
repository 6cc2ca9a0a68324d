package unnamed;

// Stand-in for Compose runtime's RememberObserver-like releasable.
public interface Releasable {
    void release();
}
