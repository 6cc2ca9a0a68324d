package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class rc implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatcher2 d;

    public rc(FrameDispatcher2 d) {
        this.d = d;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Removes the runnable copy of this object from the handler so the same frame work is not repeated.
        this.d.handler.removeCallbacks(this);

        this.d.l();

        FrameDispatcher2 dispatcher = this.d;
        ArrayList callbacksToExecute;
        synchronized (dispatcher.lock) {
            // With isFrameCallbackPosted false, the lists are left untouched.
            if (!dispatcher.isFrameCallbackPosted) {
                return;
            }
            dispatcher.isFrameCallbackPosted = false;
            // 交换两个回调列表，在锁外执行本帧的回调
            callbacksToExecute = dispatcher.pendingCallbacksA;
            dispatcher.pendingCallbacksA = dispatcher.pendingCallbacksB;
            dispatcher.pendingCallbacksB = callbacksToExecute;
        }

        for (int i = 0, size = callbacksToExecute.size(); i < size; i++) {
            ((Choreographer.FrameCallback) callbacksToExecute.get(i)).doFrame(frameTimeNanos);
        }
        // The executed list is emptied for its next turn in the swap.
        callbacksToExecute.clear();
    }

    @Override
    public final void run() {
        this.d.l();

        FrameDispatcher2 dispatcher = this.d;
        synchronized (dispatcher.lock) {
            // The frame callback is removed only when pendingCallbacksA has nothing queued.
            if (dispatcher.pendingCallbacksA.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.isFrameCallbackPosted = false;
            }
        }
    }
}
