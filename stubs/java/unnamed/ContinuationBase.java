// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (emitValue = invokeSuspend).
package unnamed;

public abstract class ContinuationBase extends Continuation2 {
    public ContinuationBase(Child completion) {
        super(completion);
    }

    public abstract Object emitValue(Object result);

    public Object invokeSuspend(Object result) {
        return emitValue(result);
    }
}
