// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (q = invokeSuspend).
package unnamed;

public abstract class ju1 implements su, java.io.Serializable {
    public final su completion;

    public ju1(su completion) {
        this.completion = completion;
    }

    public abstract Object q(Object result);

    public qv c() {
        return completion.c();
    }

    public final void h(Object result) {
        ju1 current = this;
        Object param = result;
        while (true) {
            su done = current.completion;
            Object outcome;
            try {
                outcome = current.q(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable t) {
                outcome = new lu1(t);
            }
            // Unlike the library, which releases each finished frame's intercepted continuation
            // while unwinding, this loop only hands the outcome up the chain.
            if (done instanceof ju1) {
                current = (ju1) done;
                param = outcome;
            } else {
                if (done != null) {
                    done.h(outcome);
                }
                return;
            }
        }
    }

    /** An su completion seen as a Child. */
    static final class ChildOf implements Child {
        final su target;

        ChildOf(su target) {
            this.target = target;
        }

        public ElementChain getContext() {
            return null;
        }

        public void resumeWith(Object result) {
            target.h(result);
        }
    }
}
