/*
 * Dispatches Runnables in FIFO order through a Handler and a Choreographer. e() appends to
 * taskQueue and, when no dispatch is pending, posts runnableTask to the Handler, and also to the
 * Choreographer if no frame callback is flagged yet. l() then drains the queue. taskQueue and both
 * flags are guarded by lock, while the tasks themselves run outside it.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher2 extends sv {
    public static final qc defaultFactory;
    public static final LazyValue mainDispatcher;
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final pg taskQueue;
    public ArrayList pendingCallbacksA;
    public ArrayList pendingCallbacksB;
    public boolean isFrameCallbackPosted;
    /**
     * Set by e() when it posts runnableTask and cleared only by l() once it finds the queue empty,
     * so a burst of e() calls posts one dispatch per drain.
     */
    public boolean isDispatchScheduled;
    public final rc runnableTask;
    public final uc frameCallback;

    public FrameDispatcher2(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.taskQueue = new pg();
        this.pendingCallbacksA = new ArrayList();
        this.pendingCallbacksB = new ArrayList();
        this.runnableTask = new rc(this);
        this.frameCallback = new uc(choreographer, this);
    }

    static {
        k2 factory = new k2((byte)11);
        mainDispatcher = new LazyValue(factory);
        defaultFactory = new qc((byte)0);
    }

    @Override
    public final void e(qv context, Runnable task) {
        synchronized (lock) {
            taskQueue.addLast(task);
            if (!isDispatchScheduled) {
                isDispatchScheduled = true;
                handler.post(runnableTask);
                if (!isFrameCallbackPosted) {
                    isFrameCallbackPosted = true;
                    choreographer.postFrameCallback(runnableTask);
                }
            }
        }
    }


    public final void l() {
        do {
            Runnable firstTask;
            synchronized (lock) {
                pg queue = taskQueue;
                if (queue.isEmpty()) {
                    firstTask = null;
                } else {
                    firstTask = (Runnable) queue.removeFirst();
                }
            }

            // Tasks run outside the lock, so a task may call e() to enqueue more without
            // deadlocking; this same loop picks those up.
            while (firstTask != null) {
                firstTask.run();
                synchronized (lock) {
                    pg queue2 = taskQueue;
                    if (queue2.isEmpty()) {
                        firstTask = null;
                    } else {
                        firstTask = (Runnable) queue2.removeFirst();
                    }
                }
            }

            // Rechecking under the lock before clearing the flag makes sure that a task queued
            // after the inner loop ran dry, which e() did not post for, still runs on another
            // pass.
            synchronized (lock) {
                if (taskQueue.isEmpty()) {
                    isDispatchScheduled = false;
                    break; // exit loop
                }
            }
            // if not empty, repeat outer loop
        } while (true);
    }
}
