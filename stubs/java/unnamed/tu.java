// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (q = invokeSuspend).
package unnamed;

public abstract class tu extends ju1 {
    private final qv context;

    public tu(su completion) {
        this(completion, completion != null ? completion.c() : null);
    }

    public tu(su completion, qv context) {
        super(completion);
        this.context = context;
    }

    public qv c() {
        return context;
    }
}
