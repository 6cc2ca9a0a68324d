package unnamed;

/**
 * One awaitPointerEventScope of a pointer-input node: it waits for events of one pass at a time,
 * and leaves the node's waiting list when its block completes.
 */
public final class PointerAwaiter implements Child, AwaitPointerScope {
    public final SuspendingPointerInputNode node;
    public final CancellableTask completion;
    // Set while waiting for the next event of pass; the node clears it when resuming.
    public CancellableTask continuation;
    public Object pass = Constraints2.Main;

    public PointerAwaiter(SuspendingPointerInputNode node, CancellableTask completion) {
        this.node = node;
        this.completion = completion;
    }

    @Override
    public float getDensity() {
        return node.getDensity();
    }

    // awaitPointerEvent(pass): suspends until the node dispatches its next event of that pass.
    @Override
    public Object awaitPointerEvent(Constraints2 pass, Child frame) {
        CancellableTask t = new CancellableTask(1, AddressUtils.intercepted(frame));
        t.initCancellability();
        this.pass = pass;
        this.continuation = t;
        return t.getResult();
    }

    // Cancels the block waiting here (its caller was cancelled).
    public void cancel(Throwable cause) {
        CancellableTask t = continuation;
        continuation = null;
        if (t != null) t.cancel(cause);
    }

    // Empty, as the restricted-suspension blocks run here require; their resumes run in place.
    @Override
    public ElementChain getContext() {
        return Defaults2.EMPTY;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (node.handlersLock) {
            node.awaitingHandlers.remove(this);
        }
        completion.resumeWith(result);
    }
}
