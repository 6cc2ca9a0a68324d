/*
 * Wraps an event channel created with 16, 1 and a drop-oldest overflow policy, and exposes it as a
 * flow with suspending and non-blocking sends.
 */
package unnamed;

public final class EventChannelHolder implements ModifierScope {
    public final Toaster events = IntMath.create(16, 1, OverflowPolicy.DROP_OLDEST);

    @Override
    public final Dependency asFlow() {
        return this.events;
    }

    public final Object emitSuspend(Wrapper wrapper, Continuation continuation) {
        Object emit = this.events.send(wrapper, continuation);
        // The suspension marker is passed through so the caller suspends; any other send result
        // becomes Unit.
        return emit == CoroutineIntrinsics.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public final void emitNow(SignalEvent wrapper) {
        this.events.trySend(wrapper);
    }
}
