// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda.
package unnamed;

public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Child completion) {
        super(arity, completion);
    }
}
