/*
 * Cancellation handler that says it cannot be cancelled; when onCancel runs, it ignores the cause
 * and resumes its stored continuation with Unit.
 */
package unnamed;

public final class CancelHandler2 extends CancelHandlerBase {
    public final Sink continuation;

    public CancelHandler2(Sink sink) {
        this.continuation = sink;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancel(Throwable th) {
        this.continuation.resume(Unit.INSTANCE);
    }
}
