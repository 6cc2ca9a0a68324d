/*
 * Continuation that stores an emitted value and calls its owner's process again with itself.
 * emitValue sets the sign bit of state, keeping the other bits, before calling process with 0.0f.
 */
package unnamed;

public final class ValueContinuation extends ContinuationBase {
    public Object value;
    public int state;
    public final ContinuationOwner owner;

    public ValueContinuation(ContinuationOwner continuationOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object emitValue(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(0.0f, this);
    }
}
