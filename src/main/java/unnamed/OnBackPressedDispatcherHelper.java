/*
 * Connects back-press callbacks to a lazily created back handler and to the owner's lifecycle.
 * addCallback wraps a BackCallbackStack in a listener, registers it with the handler and attaches
 * a lifecycle observer, keeping a closeable that removes that observer in the stack's
 * cancellables. registerOnBackInvokedCallbacks hooks a platform OnBackInvokedDispatcher into the
 * same handler at two priorities.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackPressedDispatcherHelper {

    public final LazyValue lazyDispatcher;
    public final Runnable onBackInvoked;

    public OnBackPressedDispatcherHelper(Runnable fallbackOnBackPressed) {
        this.onBackInvoked = fallbackOnBackPressed;
        // The handler state is built on the first getValue, so constructing the helper does no
        // dispatcher work; BackFactory receives this helper.
        this.lazyDispatcher = new LazyValue(new BackFactory(this, (byte) 1));
    }

    public final void addCallback(o51 owner, final BackCallbackStack onBackPressedCallback) {
        r51 lifecycleRegistry = owner.g();
        // An owner already destroyed gets nothing registered, and the callback's lists stay
        // untouched.
        if (lifecycleRegistry.i == LifecycleState.DESTROYED) {
            return;
        }
        BackBinding cancellable = new BackBinding(owner, onBackPressedCallback);
        BackActionListener onWholeBackInvokedCallback = new BackActionListener(onBackPressedCallback, cancellable);
        onBackPressedCallback.backListeners.add(onWholeBackInvokedCallback);
        onWholeBackInvokedCallback.setEnabledForProgress(false);
        yf.register(getBackHandler(), onWholeBackInvokedCallback);
        LifecycleObserverWrapper observer = new LifecycleObserverWrapper(onWholeBackInvokedCallback, this, lifecycleRegistry);
        lifecycleRegistry.a(observer);
        // Closing this removes the observer from the lifecycle registry; storing it in
        // cancellables ties that removal to cancelling the callback.
        AutoCloseable closeable = () -> lifecycleRegistry.f(observer);
        onBackPressedCallback.cancellables.add(closeable);
    }

    public final yf getBackHandler() {
        return ((BackHandlerState) this.lazyDispatcher.getValue()).handler;
    }

    public final void registerOnBackInvokedCallbacks(OnBackInvokedDispatcher invoker) {
        // 0 and 1000000 are OnBackInvokedDispatcher's default and overlay priorities.
        getBackHandler().add(new PriorityCallback(invoker, 0), 1);
        getBackHandler().add(new PriorityCallback(invoker, 1000000), 0);
    }

}
