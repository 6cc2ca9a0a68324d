package unnamed;

/** A resource that an action (ActionDispatcher kind 14) releases. */
public interface ClosableResource extends AutoCloseable {
    @Override
    void close();
}
