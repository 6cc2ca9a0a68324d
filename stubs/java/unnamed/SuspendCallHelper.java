// Stand-in for Compose UI Merged suspend function bodies resumed by continuations.
package unnamed;

public final class SuspendCallHelper {
    // Bodies of suspend functions whose frames (ContinuationStep, SuspendingContinuation) no
    // first-commit code starts; only a resume of such a frame could get here.
    public static Object resume(Object a0, Object a1, ContinuationStep frame) { throw new IllegalStateException("resumed a frame nothing started"); }
    public static Object resume(Object a0, Object a1, SuspendingContinuation frame) { throw new IllegalStateException("resumed a frame nothing started"); }

    // Body of SuspendInvokeWrapper: the press handler runs first with the press scope and the request;
    // its suspension marker goes back up, else the listener gets the request once the handler is done.
    public static Object handle(Request request, CoroutineScope scope, ParentInvoker parentInvoker,
            ComposableFunction3 handler, ComposableFunction1 listener, Child continuation) {
        Object r = handler.invoke(parentInvoker, request, continuation);
        if (Kx.isSuspended(r)) return r;
        listener.invoke(request);
        return kotlin.Unit.INSTANCE;
    }
}
