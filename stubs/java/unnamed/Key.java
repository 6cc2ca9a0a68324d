package unnamed;

// Stand-in for Compose runtime's SaveableStateRegistry.Entry.
public interface Key {
    void unregister();
}
