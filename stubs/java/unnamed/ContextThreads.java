package unnamed;

// Stand-in for kotlinx.coroutines.internal.ThreadContextKt update/restoreThreadContext.
public final class ContextThreads {
    // Marks the context as the one whose stand-in code runs on this thread; returns the previous one.
    public static Object enterContext(ElementChain context, Object countOrElement) {
        Object previous = Kx.CTX.get();
        Kx.CTX.set(Kx.kctx(context));
        return previous;
    }

    public static void exitContext(ElementChain context, Object previous) {
        Kx.CTX.set((kotlin.coroutines.CoroutineContext) previous);
    }
}
