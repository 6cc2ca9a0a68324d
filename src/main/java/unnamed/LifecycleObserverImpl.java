/*
 * Maps lifecycle events to actions. Create launches an ObserverTask in the scope. Start releases
 * the callbacks waiting in the registry and resumes any continuation parked since the last stop.
 * Stop only marks a pending stop, and destroy releases the controller. Pause, resume and
 * any-events do nothing. Stop and start work together through the controller's pendingStop flag,
 * which is read and written under its lock.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleObserverImpl implements LifecycleObserver {
    public final CallbackHolder holder;
    public final ForegroundController controller;
    public final PatternHolder handler;
    public final ContextScope scope;

    public LifecycleObserverImpl(ContextScope contextScope, CallbackHolder callbackHolder, ForegroundController foregroundController, PatternHolder patternHolder) {
        this.scope = contextScope;
        this.holder = callbackHolder;
        this.controller = foregroundController;
        this.handler = patternHolder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        PendingContinuation continuation = null;
        switch (lifecycleEvent) {
            case ON_CREATE:
                ComposeUtils.launchDeferred(this.scope, null, CoroutineStartMode.UNDISPATCHED, new ObserverTask(this.handler, this.controller, lifecycleOwner, this, null, (byte) 11), 1);
                return;

            case ON_DESTROY:
                this.controller.release();
                return;

            case ON_START:
                CallbackHolder callbackHolder = this.holder;
                if (callbackHolder != null) {
                    CallbackRegistry callbackRegistry = (CallbackRegistry) callbackHolder.target;
                    // The registry lock is held for the whole swap-and-resume; taking the same
                    // lock again inside is allowed because Java monitors are reentrant.
                    synchronized (callbackRegistry.lock) {
                        boolean z;
                        synchronized (callbackRegistry.lock) {
                            z = callbackRegistry.isDispatched;
                        }
                        // Skipped once isDispatched is true. Swapping pending with spare takes the
                        // waiters out of pending before any of them is resumed.
                        if (!z) {
                            ArrayList arrayList = (ArrayList) callbackRegistry.pending;
                            callbackRegistry.pending = (ArrayList) callbackRegistry.spare;
                            callbackRegistry.spare = arrayList;
                            callbackRegistry.isDispatched = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((Child) arrayList.get(i)).resume(Unit.INSTANCE);
                            }
                            // The old pending list is cleared so it can be empty when it is used
                            // as the spare list next time.
                            arrayList.clear();
                        }
                    }
                }
                ForegroundController foregroundController = this.controller;
                synchronized (foregroundController.lock) {
                    // Only a stop seen since the last start yields a continuation; with no stop in
                    // between, nothing is taken.
                    if (foregroundController.pendingStop) {
                        foregroundController.pendingStop = false;
                        continuation = foregroundController.takePendingContinuation();
                    }
                }
                // The continuation is resumed after the controller lock is released, so its code
                // does not run while the lock is held.
                if (continuation != null) {
                    ((Sink) continuation).resume(Unit.INSTANCE);
                }
                return;

            case ON_ANY:
                return;

            case ON_STOP:
                ForegroundController foregroundController2 = this.controller;
                synchronized (foregroundController2.lock) {
                    // Only the flag is set here; the continuation is taken and resumed on the next
                    // start.
                    foregroundController2.pendingStop = true;
                }
                return;

            case ON_PAUSE:
                return;

            case ON_RESUME:
                return;

            default:
                ItemEqualityChecker.throwUnsupported();
                return;
        }
    }
}
