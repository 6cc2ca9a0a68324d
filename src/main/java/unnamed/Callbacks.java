package unnamed;

/**
 * The importer's question to the graph (kind 0): is a game open right now? Imports then stage
 * privately instead of being taken into the library at once.
 */
public final class Callbacks implements ValueSupplier {
    public final ImportInbox2 graph;
    public final byte kind;

    public Callbacks(ImportInbox2 graph, byte kind) {
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public Boolean get() {
        return graph.selectionState.getValue() != null;
    }
}
