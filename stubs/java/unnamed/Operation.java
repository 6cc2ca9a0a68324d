package unnamed;

// Stand-in for Compose runtime's Operation (another form of ChangeOperation).
public abstract class Operation {
    public final int ints, objects, kind;

    public Operation(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    /**
     * Does nothing here; Compose's Operation subclasses apply their changes.
     */
    public void execute(ArraySlice args, ValueSink applier, SlotEditor slots, ChangeTracker remember, ItemProvider context) {
    }

    public void execute(OperationArgs args, NodeApplier applier, SlotWriter slots, RememberManager remember, ErrorContext context) {
    }
}
