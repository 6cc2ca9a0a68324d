/*
 * Change operation that queues a supplier as a pending effect. One shared DEFAULT instance is
 * built with the arguments 0, 1 and 1.
 */
package unnamed;

public final class RetainedSourceTransform extends ChangeOperation {
    public static final RetainedSourceTransform DEFAULT = new RetainedSourceTransform(0, 1, 1);

    @Override // unnamed.ChangeOperation
    public final void execute(OperationArgs scope, NodeApplier context, SlotEditor index, EffectManager nodeState, ErrorContext node) {
        // Only object slot 0 of the arguments is read; the other parameters are not used.
        ValueSupplier key = (ValueSupplier) scope.getObject(0);
        nodeState.pendingEffects.add(key);
    }

    public RetainedSourceTransform(int i, int j, int k) {
        super(i, j, k);
    }
}
