package unnamed;

// Stand-in for a merged holder of static helpers; A = CoroutineExceptionHandlerKt.handleCoroutineException.
public final class ml {
    public static void A(qv context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(Kx.current(), exception);
    }
}
