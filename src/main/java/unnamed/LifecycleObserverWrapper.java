/*
 * Adapts one of four kinds of lifecycle reaction to a single observer, picking the behaviour by
 * the ordinal byte and reading target and partner as whatever that kind needs. The listener
 * constructor fixes kind 2 with its registry as partner, the single-owner constructor fixes kind 3
 * with cached handler info, and the three-argument form lets the caller choose any kind directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverWrapper implements LifecycleObserver {

    public final byte ordinal;
    public final Object target;
    public final Object partner;

    public LifecycleObserverWrapper(ForwardingListener listener, OnBackPressedDispatcherHelper helper, LifecycleRegistry lifecycle) {
        ordinal = 2;
        target = listener;
        partner = lifecycle;
    }

    public LifecycleObserverWrapper(Object owner) {
        ordinal = 3;
        target = owner;
        ObserverInfoCache cache = ObserverInfoCache.INSTANCE;
        Class ownerClass = owner.getClass();
        // Reuses the cached handler info for the owner's class and asks the cache to build it only
        // when no entry exists yet.
        ObserverInfo info = (ObserverInfo) cache.callbackMap.get(ownerClass);
        partner = info == null ? cache.createInfo(ownerClass, null) : info;
    }

    public LifecycleObserverWrapper(Object target, Object partner, byte ordinal) {
        this.ordinal = ordinal;
        this.target = target;
        this.partner = partner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        byte index = ordinal;
        Object first = target;
        Object second = partner;
        switch (index) {
            case 0: {
                DefaultLifecycleCallbacks callbacks = (DefaultLifecycleCallbacks) first;

                // Only start, resume and stop reach the callbacks; create, pause and destroy skip
                // them but still reach the forwarding step below.
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        break;
                    case ON_START:
                        callbacks.onStart(source);
                        break;
                    case ON_RESUME:
                        callbacks.onResume(source);
                        break;
                    case ON_STOP:
                        callbacks.onStop(source);
                        break;
                    // ON_ANY is logged as an error and returns before forwarding, so the partner
                    // observer never receives it.
                    case ON_ANY:
                        Logger.error("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ItemEqualityChecker.throwUnsupported();
                        return;
                }

                LifecycleObserver observer = (LifecycleObserver) second;

                // The partner observer is optional; a null partner just skips forwarding.
                if (observer != null) {
                    observer.onStateChanged(source, event);
                }
                return;
            }
            case 1:
                // Kind 1 reacts once: on ON_START it unregisters itself from the registry before
                // calling onStarted, and every other event is ignored.
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleRegistry) first).removeObserver(this);
                    ((StartCallback) second).onStarted();
                }
                return;
            case 2: {
                ForwardingListener listener = (ForwardingListener) first;

                switch (event) {
                    // Start and stop toggle the listener's enabled state; events other than these
                    // and destroy are ignored.
                    case ON_START:
                        listener.setEnabled2(true);
                        break;
                    case ON_STOP:
                        listener.setEnabled2(false);
                        break;
                    case ON_DESTROY:
                        // On destroy the listener is released and this wrapper is removed from the
                        // registry held in partner.
                        listener.release();
                        ((LifecycleRegistry) second).removeObserver(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                // Kind 3, and any ordinal not listed above, runs the handlers registered for the
                // exact event and then those registered for ON_ANY, passing the owner as the
                // receiver.
                HashMap handlers = ((ObserverInfo) second).handlers;
                ObserverInfo.invokeAll((List) handlers.get(event), source, event, first);
                ObserverInfo.invokeAll((List) handlers.get(LifecycleEvent.ON_ANY), source, event, first);
                return;
            }
        }
    }
}
