/*
 * Drives one NsdManager registration at a time. register replaces any current registration, makes
 * the request pending and starts an attempt; claim, release and retry receive the attempt's
 * outcome, and release and retry ignore a Registration that is no longer current. Every state
 * change happens under the object's monitor. After close, register does nothing; after lockOut, it
 * reports an error instead of registering.
 */
package unnamed;

import android.net.nsd.NsdManager;
import java.util.UUID;

/**
 * Advertises the host's room through NSD (API 33+; below, MdnsSession answers itself). One
 * registration at a time: current; a request counts as published once claimed. A failed
 * unregistration locks the host out of further registrations. Events go to sink as InstanceEvent.
 */
public final class NsdHost implements AutoCloseable {
    static final int MAX_ATTEMPTS = 3;

    public final NsdManager manager;
    public final ValueTransform sink;
    public Registration current;
    public boolean closed;
    public String lockedOut;
    private Request pending;
    private Request claimed;
    private int attempts;

    public NsdHost(NsdManager manager, ValueTransform sink) {
        this.manager = manager;
        this.sink = sink;
    }

    public synchronized void register(Request request) {
        if (closed) return;
        if (lockedOut != null) {
            dispatch(request.id, new ErrorEvent(lockedOut));
            return;
        }
        // Unregistering first keeps at most one registration alive; later callbacks for the old
        // one find current changed and are ignored.
        if (current != null) unregister();
        pending = request;
        claimed = null;
        attempts = 0;
        start();
    }

    private void start() {
        Registration registration = new Registration();
        registration.listener = new NsdRegistrationListener(this, registration, pending);
        current = registration;
        // The attempt is counted even when registerService throws.
        attempts++;
        try {
            manager.registerService(pending.service, NsdManager.PROTOCOL_DNS_SD, registration.listener);
        } catch (RuntimeException e) {
            // A synchronous failure leaves nothing registered, so no later release or retry can
            // match this attempt.
            current = null;
            dispatch(pending.id, new ErrorEvent("NSD房主注册失败：" + e));
        }
    }

    /** The request goes live if it is still the pending, uncancelled one. */
    public synchronized boolean claim(Request request) {
        // The check is by identity: a request replaced by a later register, or cancelled by close,
        // never goes live.
        if (request != pending || request.action.cancelled.get()) return false;
        claimed = request;
        return true;
    }

    public void dispatch(UUID id, Object event) {
        // Events that are already InstanceKeys pass through; anything else becomes a
        // FailedInstance carrying an ErrorEvent's message or the event's string form.
        InstanceKey key = event instanceof InstanceKey ? (InstanceKey) event
                : new FailedInstance(event instanceof ErrorEvent ? ((ErrorEvent) event).message : String.valueOf(event));
        sink.invoke(new InstanceEvent(id, key));
    }

    public synchronized void release(Registration registration) {
        if (current != registration) return;
        current = null;
        if (claimed != null) dispatch(claimed.id, RemovedInstance.INSTANCE);
        claimed = null;
    }

    /** Drops the attempt; registers again (at most three attempts) when again is set. */
    public synchronized void retry(Registration registration, boolean again) {
        if (current != registration) return;
        unregister();
        // With MAX_ATTEMPTS 3, register makes attempt 1 and two retries start attempts 2 and 3;
        // the retry after attempt 3 finds 3 < 3 false and reports exhaustion instead.
        if (again && !closed && lockedOut == null && pending != null && attempts < MAX_ATTEMPTS) {
            start();
        } else if (pending != null && again) {
            dispatch(pending.id, new ErrorEvent("NSD房主注册重试次数用尽"));
        }
    }

    public static void lockOut(NsdHost host, String message) {
        synchronized (host) {
            host.lockedOut = message;
            host.current = null;
            // The live request is told if there is one, otherwise the one still waiting.
            Request request = host.claimed != null ? host.claimed : host.pending;
            if (request != null) host.dispatch(request.id, new ErrorEvent(message));
            host.claimed = null;
            host.pending = null;
        }
    }

    private void unregister() {
        Registration registration = current;
        // current is cleared before the system call, so callbacks from this registration no longer
        // match it.
        current = null;
        if (registration != null && registration.listener != null) {
            try {
                manager.unregisterService(registration.listener);
            } catch (RuntimeException ignored) {
                // Not registered (any more): nothing to undo.
            }
        }
    }

    @Override
    public synchronized void close() {
        if (closed) return;
        closed = true;
        // Marks the pending request's action cancelled, so a late claim for it returns false.
        if (pending != null) pending.action.cancelled.set(true);
        Registration registration = current;
        unregister();
        if (registration != null) current = null;
    }
}
