/*
 * Continuation that stores the resumed outcome and re-enters node.e0 with zero and itself.
 */
package unnamed;

public final class ReentryContinuation extends Continuation2 {
    public long offset;
    public Object result;
    public final ModifierNodeImpl node;
    public int label;

    public ReentryContinuation(ModifierNodeImpl node, Continuation2 completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the top bit of label, leaving its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.node.e0(0L, this);
    }
}
