// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (q = invokeSuspend, o = create).
package unnamed;

public abstract class f82 extends SuspendLambda {
    public f82(int arity, Child completion) {
        super(arity, completion);
    }

    public f82(int arity, su completion) {
        super(arity, completion == null ? null : new ju1.ChildOf(completion));
    }

    public abstract Object q(Object result);

    public Child o(Child completion, Object value) {
        return super.create(completion, value);
    }

    public Object invokeSuspend(Object result) {
        return q(result);
    }

    public Child create(Child completion, Object value) {
        return o(completion, value);
    }
}
