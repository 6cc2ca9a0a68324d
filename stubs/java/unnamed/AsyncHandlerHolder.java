package unnamed;

import android.os.Handler;
import android.os.Looper;

// Stand-in for kotlinx.coroutines.android.HandlerContext: dispatches onto a Handler's looper; its
// immediate twin runs at once when already on that looper. Delays are posted to the handler.
public final class AsyncHandlerHolder extends MainDispatcher implements kotlinx.coroutines.Delay {
    public final Handler handler;
    final String name;
    final boolean isImmediate;

    public AsyncHandlerHolder(Handler handler) {
        this(handler, null, false);
    }

    public AsyncHandlerHolder(Handler handler, String name, boolean isImmediate) {
        this.handler = handler;
        this.name = name;
        this.isImmediate = isImmediate;
        this.immediate = isImmediate ? this : new AsyncHandlerHolder(handler, name, true, this);
    }

    private AsyncHandlerHolder(Handler handler, String name, boolean isImmediate, AsyncHandlerHolder plain) {
        this.handler = handler;
        this.name = name;
        this.isImmediate = isImmediate;
        this.immediate = this;
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return !isImmediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        if (!handler.post(block)) {
            kotlinx.coroutines.JobKt.cancel(context, new java.util.concurrent.CancellationException("The task was rejected, the handler's looper is closed"));
            kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> continuation) {
        Runnable block = () -> continuation.resumeUndispatched(this, kotlin.Unit.INSTANCE);
        // The result of postDelayed is ignored here, while kotlinx.coroutines cancels the
        // continuation and hands the task to Dispatchers.IO when the handler rejects it.
        handler.postDelayed(block, Math.min(timeMillis, 4611686018427387903L));
        continuation.invokeOnCancellation(cause -> {
            handler.removeCallbacks(block);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context) {
        // A rejected post is ignored here too, where kotlinx.coroutines cancels and returns a
        // non-disposable handle.
        handler.postDelayed(block, Math.min(timeMillis, 4611686018427387903L));
        return () -> handler.removeCallbacks(block);
    }

    @Override
    public Object delay(long time, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public String toString() {
        String s = name != null ? name : handler.toString();
        return isImmediate ? s + ".immediate" : s;
    }
}
