/*
 * Suspend frame: resuming stores the result, sets the label's high bit, and re-enters
 * FlowUtils.awaitResult with itself.
 */
package unnamed;

public final class PatternSuspend extends Continuation2 {
    public PatternHolder holder;
    public Object result;
    public int label;

    public PatternSuspend(Child param1) {
        super(param1);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return FlowUtils.awaitResult(0L, null, this);
    }
}
