package unnamed;

// Stand-in for Compose runtime's Applier: applies node tree changes to Object nodes.
public interface NodeApplier {
    Object getCurrent();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    default void onBeginChanges() {
    }

    default void onEndChanges() {
    }

    // Runs a node setter on the current node.
    default void apply(Object block, Object value) {
        Fn.invoke(block, getCurrent(), value);
    }
}
