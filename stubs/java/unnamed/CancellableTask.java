package unnamed;

// Stand-in for kotlinx.coroutines.CancellableContinuationImpl, backed by the real one: resumed at
// most once, cancelled with the job of its context.
public class CancellableTask implements PendingContinuation, Sink, ResumableTask, SuspendedTarget {
    public final kotlinx.coroutines.CancellableContinuationImpl<Object> kx;
    final Child delegate;

    public CancellableTask(int resumeMode, Child delegate) {
        this.delegate = delegate;
        this.kx = new kotlinx.coroutines.CancellableContinuationImpl<>(Kx.kcont(delegate), resumeMode);
    }

    public final void initCancellability() {
        kx.initCancellability();
    }

    // The value, or the suspended marker while nobody has resumed it yet.
    public final Object getResult() {
        Object r = kx.getResult();
        return r == Kx.KSUSPENDED ? Kx.suspended() : r;
    }

    @Override
    public final ElementChain getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        kx.resumeWith(Kx.toKotlin(result));
    }

    @Override
    public final void resume(Object value) {
        kx.resumeWith(value);
    }

    /**
     * The onCancellation handler is ignored, unlike kotlinx's resume(value, onCancellation), which
     * calls it when the value comes after cancellation.
     */
    public final void resume(Object value, Object onCancellation) {
        kx.resumeWith(value);
    }

    @Override
    public final void resumeOn(Object dispatcher) {
        kx.resumeWith(kotlin.Unit.INSTANCE);
    }

    public final boolean cancel(Throwable cause) {
        return kx.cancel(cause);
    }

    public final boolean isActive() {
        return kx.isActive();
    }

    public final void invokeOnCancellation(Object handler) {
        kx.invokeOnCancellation(cause -> {
            if (handler instanceof CancelHandlerBase) ((CancelHandlerBase) handler).onCancel(cause);
            else if (handler instanceof android.os.CancellationSignal.OnCancelListener) ((android.os.CancellationSignal.OnCancelListener) handler).onCancel();
            else ((kotlin.jvm.functions.Function1<Object, Object>) handler).invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
    }

    // Segment-based cancellation and reusable claims belong to kotlinx's own channels.
    public final void onCancellation(SegmentNode segment, int index) {
    }

    public final void releaseClaimed() {
    }
}
