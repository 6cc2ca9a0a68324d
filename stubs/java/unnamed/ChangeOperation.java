package unnamed;

// Stand-in for Compose runtime's Operation: a change-list operation with int and object arguments.
public abstract class ChangeOperation {
    public final int ints, objects, kind;

    public ChangeOperation(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    /**
     * Empty default bodies; Compose's Operation.execute is abstract.
     */
    public void execute(ArraySlice args, NodeApplier applier, SlotEditor slots, RememberTracker remember, ItemProvider context) {
    }

    public void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, EffectManager remember, ErrorContext context) {
    }

    public void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, ChangeTracker remember, ErrorScope context) {
    }
}
