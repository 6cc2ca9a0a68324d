/*
 * Pointer input node that feeds each incoming event to suspended awaiters and keeps enough state
 * to replay it. onPointerEvent lazily launches a job running the handler, dispatches the event for
 * its pass, and remembers the last event with a non-cursor change. awaitPointerInput registers an
 * awaiter whose continuation a later dispatch resumes. awaitingHandlers doubles as the lock and is
 * copied into activeHandlers for each dispatch, which is cleared afterwards. Detach, reset and
 * removal all cancel the job, and the next event relaunches it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class SuspendingPointerInputNode extends LayoutNodeBase implements LanGuestChannel, DensityHolder, PointerInputNode {
    public Object key1;
    public Object key2;
    public Object[] keys;
    public PointerInputEventHandler pointerInputHandler;
    public CancelableJob pointerJob;
    public MotionEventClassifier pendingChanges;
    public MotionEventClassifier currentEvent;

    public final ElementVector awaitingHandlers = new ElementVector(new PointerAwaiter[16]);
    /**
     * The same vector as awaitingHandlers, so synchronizing on it guards registrations.
     */
    public final ElementVector handlersLock = awaitingHandlers;
    /**
     * Scratch list filled for each dispatch so awaiters are resumed without holding the lock.
     */
    public final ElementVector activeHandlers = new ElementVector(new PointerAwaiter[16]);

    public long lastEventTime;

    public SuspendingPointerInputNode(
            Object key1,
            Object key2,
            Object[] keys,
            PointerInputEventHandler pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.pointerInputHandler = pointerInputHandler;

        this.currentEvent = Measure.emptyEvent;
        this.lastEventTime = 0L;
    }

    /**
     * Cancels with an InputResetException and clears the field so the next onPointerEvent launches
     * a fresh job; with no job it does nothing.
     */
    public final void cancelPointerJob() {
        JobHandle job = this.pointerJob;
        if (job != null) {
            job.cancel(new InputResetException("Pointer input was reset", (byte) 2));
            this.pointerJob = null;
        }
    }

    @Override
    public final void onDetach() {
        cancelPointerJob();
    }

    @Override
    public final void onPointerInputReset() {
        cancelPointerJob();
    }

    @Override
    public final void onRemoved() {
        cancelPointerJob();
    }

    /**
     * The long argument is kept as lastEventTime. currentEvent changes only on the Initial pass,
     * so the later passes of the same event leave it as set there.
     */
    @Override
    public final void onPointerEvent(MotionEventClassifier event, Constraints2 pass, long bounds) {
        this.lastEventTime = bounds;

        if (pass == Constraints2.Initial) {
            this.currentEvent = event;
        }

        // The job is launched before the dispatch below, so an awaiter its handler registers
        // during launch can take part in this event.
        if (this.pointerJob == null) {
            LaunchScope scope = getCoroutineScope();
            PointerInputBlock block = new PointerInputBlock(this, null, (byte) 1);
            this.pointerJob = ComposeUtils.launchDeferred(
                    scope,
                    null,
                    StartMode.UNDISPATCHED,
                    block,
                    1);
        }

        this.dispatchToHandlers(event, pass);

        List changes = event.pointers;

        // The event is saved only if at least one change fails isCursorVisible; an empty pointer
        // list or all-cursor changes store null.
        int size = changes.size();
        boolean cursorOnly = true;
        int i = 0;

        while (true) {
            if (i >= size) {
                break;
            }
            Object item = changes.get(i);
            i = i + 1;

            if (!ComposeUtils.isCursorVisible((PointerChange) item)) {
                cursorOnly = false;
                break;
            }
        }

        MotionEventClassifier toSave;
        if (cursorOnly) {
            toSave = null;
        } else {
            toSave = event;
        }

        this.pendingChanges = toSave;
    }

    /**
     * Registers the awaiter and starts the handler coroutine tied to it inside the same lock, so a
     * dispatch cannot copy the list mid-registration. Cancelling the caller cancels the awaiter,
     * and the returned value is the cancellable task's result, which may be the suspension marker.
     */
    public final Object awaitPointerInput(ActionCallback2 handler, Child continuation) {
        CancellableTask cancellable = new CancellableTask(1, AddressUtils.intercepted(continuation));
        cancellable.initCancellability();
        PointerAwaiter awaiter = new PointerAwaiter(this, cancellable);
        ElementVector lock = this.handlersLock;
        synchronized (lock) {
            this.awaitingHandlers.add(awaiter);

            Child task = AddressUtils.createCoroutine(awaiter, awaiter, handler);
            Child coroutine = AddressUtils.intercepted(task);
            OnceContinuation safeContinuation = new OnceContinuation(coroutine);
            Object startValue = UnitHolder.INSTANCE;
            safeContinuation.resumeWith(startValue);
        }

        kotlin.jvm.functions.Function1<Object, Object> handler2 = cause -> { awaiter.cancel((Throwable) cause); return Unit.INSTANCE; };
        cancellable.invokeOnCancellation(handler2);
        return cancellable.getResult();
    }

    /**
     * Appends all awaiting handlers to activeHandlers under the lock, then, outside it, resumes
     * each awaiter whose pass matches and that still holds a continuation. The continuation is
     * cleared before resumeWith, so a re-entrant dispatch cannot resume it twice, and the finally
     * block clears the list even if a resume throws.
     */
    public final void dispatchToHandlers(MotionEventClassifier event, Constraints2 pass) {

        ElementVector activeHandlers;
        ElementVector awaitingHandlers;
        ElementVector active;

        Object[] captured;
        ElementVector lock = this.handlersLock;
        synchronized (lock) {
            activeHandlers = this.activeHandlers;
            awaitingHandlers = this.awaitingHandlers;
            int destIndex = activeHandlers.size;

            activeHandlers.insertFrom(destIndex, awaitingHandlers);
        }

        try {
            int ord = pass.ordinal();

            // Ordinals 0 and 2 run front to back; for ordinal 1, awaiters [A, B] are resumed B
            // then A. Any other ordinal throws.
            if (ord == 0) {
                active = this.activeHandlers;
                captured = active.elements;
                int size = active.size;

                for (int i = 0; i < size; i++) {
                    PointerAwaiter awaiter = (PointerAwaiter) captured[i];
                    if (pass == awaiter.pass) {
                        CancellableTask cont = awaiter.continuation;
                        if (cont != null) {
                            awaiter.continuation = null;
                            cont.resumeWith(event);
                        }
                    }
                }
            } else if (ord == 1) {
                // This pass is delivered in reverse order
                active = this.activeHandlers;
                int i = active.size - 1;
                captured = active.elements;

                if (i < captured.length) {
                    while (i >= 0) {
                        PointerAwaiter awaiter = (PointerAwaiter) captured[i];
                        if (pass == awaiter.pass) {
                            CancellableTask cont = awaiter.continuation;
                            if (cont != null) {
                                awaiter.continuation = null;
                                cont.resumeWith(event);
                            }
                        }
                        i--;
                    }
                }
            } else if (ord == 2) {
                active = this.activeHandlers;
                captured = active.elements;
                int size = active.size;

                for (int i = 0; i < size; i++) {
                    PointerAwaiter awaiter = (PointerAwaiter) captured[i];
                    if (pass == awaiter.pass) {
                        CancellableTask cont = awaiter.continuation;
                        if (cont != null) {
                            awaiter.continuation = null;
                            cont.resumeWith(event);
                        }
                    }
                }
            } else {
                throw new UnexpectedBranchException();
            }
        } finally {
            this.activeHandlers.clear();
        }
    }

    /**
     * Replays the saved event only if some change is pressed. Otherwise, or with nothing saved, it
     * returns and pendingChanges stays as it is; for example, a saved event whose only pointer is
     * released is not resent.
     */
    @Override
    public final void resendPendingEvents() {
        MotionEventClassifier pending = this.pendingChanges;
        if (pending == null) {
            return;
        }

        List captured = pending.pointers;
        int size = captured.size();
        int i = 0;
        boolean shouldGenerate = false;

        while (true) {
            if (i >= size) {
                break;
            }

            Object item = captured.get(i);
            i = i + 1;

            if (((PointerChange) item).pressed) {
                shouldGenerate = true;
                break;
            }
        }

        if (!shouldGenerate) {
            return;
        }

        // Each copy keeps id, uptime, position, pressure, pressed and type, repeats uptime,
        // position and pressed in the second set of slots, and uses fixed values for the rest.
        int targetSize = captured.size();
        List copy = new ArrayList(targetSize);

        int i1 = 0;

        while (true) {
            if (i1 >= targetSize) {
                break;
            }
            Object content = captured.get(i1);
            i1 = i1 + 1;

            PointerChange value2 = (PointerChange) content;
            copy.add(new PointerChange(
                value2.id,
                value2.uptime,
                value2.position,
                false,
                value2.pressure,
                value2.uptime,
                value2.position,
                value2.pressed,
                value2.pressed,
                value2.type,
                0L,
                1.0F,
                0L));
        }

        // The synthetic event becomes currentEvent and goes through Initial, Main and Final in
        // order; pendingChanges is cleared afterwards so it is not replayed again.
        MotionEventClassifier event = new MotionEventClassifier(copy, null);
        this.currentEvent = event;
        this.dispatchToHandlers(event, Constraints2.Initial);
        this.dispatchToHandlers(event, Constraints2.Main);
        this.dispatchToHandlers(event, Constraints2.Final);

        this.pendingChanges = null;
    }

    /**
     * Both density getters require an attached layout node, reached through requireLayoutNode.
     */
    @Override
    public final float getDensity() {
        return LayoutNodeUtils.requireLayoutNode(this).density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return LayoutNodeUtils.requireLayoutNode(this).density.getFontScale();
    }
}
