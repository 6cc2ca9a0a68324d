/*
 * Continuation for ModifierNodeImpl.settle: on resumption it stores the result, sets the sign bit
 * of label and calls settle again with zero arguments and itself. J$0 and J$1 hold two long values
 * between calls.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final ModifierNodeImpl this$0;

    public ResumeContinuation(ModifierNodeImpl modifierNodeImpl, Continuation2 continuation) {
        super(continuation);
        this.this$0 = modifierNodeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // settle is given this continuation, so it can read result, label, J$0 and J$1 from it.
        return this.this$0.settle(0L, 0L, this);
    }
}
