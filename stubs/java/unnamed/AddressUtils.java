package unnamed;

// Stand-in for a merged holder of static helpers (Intrinsics.areEqual, ...). Coroutine intrinsics here: createCoroutine
// (createCoroutineUnintercepted), startCoroutine / intercepted, callSuspend (startCoroutineUninterceptedOrReturn).
public final class AddressUtils {
    // Intrinsics.areEqual.
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static Child createCoroutine(Object receiver, Child completion, ActionCallback2 block) {
        if (block instanceof Continuation) {
            Continuation lambda = (Continuation) block;
            return completion instanceof Continuation ? lambda.create((Continuation) completion, receiver) : lambda.create(completion, receiver);
        }
        // A plain suspend function: called on the first resume, its result completes the frame.
        return new Continuation2(completion) {
            int label;

            @Override
            public Object invokeSuspend(Object result) {
                Failure.throwOnFailure(result);
                return label++ == 0 ? block.invoke(receiver, this) : result;
            }
        };
    }

    // intercepted(): resumes go through the dispatcher of the continuation's context.
    public static Resumable intercepted(Child continuation) {
        if (continuation instanceof KxCompletion) return (KxCompletion) continuation;
        return new KxCompletion(Kx.kcont(continuation));
    }

    public static Resumable startCoroutine(Child continuation) {
        return intercepted(continuation);
    }

    public static Object callSuspend(ActionCallback2 block, Object receiver, Child completion) {
        return block.invoke(receiver, completion);
    }
}
