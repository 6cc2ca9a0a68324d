/*
 * Shared operation that reads a value and a callback from its arguments and hands both to the node
 * applier.
 */
package unnamed;

public final class IndexedListApplier extends Operation {
    public static final IndexedListApplier instance = new IndexedListApplier(0, 2, 1);

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, SlotWriter slotWriter, RememberManager rememberManager, ErrorContext errorContext) {
        // Argument 0 is the value and argument 1 must be an ActionCallback2; the remaining
        // parameters are unused.
        Object value = operationArgs.getObject(0);
        nodeApplier.apply((ActionCallback2) operationArgs.getObject(1), value);
    }

    public IndexedListApplier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
