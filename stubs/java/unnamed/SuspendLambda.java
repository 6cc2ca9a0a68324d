// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda.
package unnamed;

public abstract class SuspendLambda extends Continuation2 implements kotlin.jvm.internal.FunctionBase {
    public final int arity;

    public SuspendLambda(int arity, Child completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }
}
