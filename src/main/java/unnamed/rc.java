package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class rc implements Choreographer.FrameCallback, Runnable {
    public final sc d;

    public rc(sc d) {
        this.d = d;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Removes the runnable copy of this object from g so the same frame work is not repeated.
        this.d.g.removeCallbacks(this);

        this.d.l();

        sc dispatcher = this.d;
        ArrayList callbacksToExecute;
        synchronized (dispatcher.h) {
            // With m false, the lists are left untouched.
            if (!dispatcher.m) {
                return;
            }
            dispatcher.m = false;
            // 交换两个回调列表，在锁外执行本帧的回调
            callbacksToExecute = dispatcher.j;
            dispatcher.j = dispatcher.k;
            dispatcher.k = callbacksToExecute;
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

        sc dispatcher = this.d;
        synchronized (dispatcher.h) {
            // The frame callback is removed only when j has nothing queued.
            if (dispatcher.j.isEmpty()) {
                dispatcher.f.removeFrameCallback(this);
                dispatcher.m = false;
            }
        }
    }
}
