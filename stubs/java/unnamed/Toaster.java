package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;

// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow used as an event channel.
public interface Toaster extends SignalWrapperImpl {
    // suspend fun emit(value)
    Object send(Object value, Object continuation);

    // tryEmit
    boolean trySend(Object value);

    default boolean post(Object value) {
        return trySend(value);
    }

    static Toaster create(int replay, int extraBufferCapacity, Enum<?> overflow) {
        return new Shared(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                kotlinx.coroutines.channels.BufferOverflow.valueOf(overflow.name())));
    }

    final class Shared implements Toaster {
        public final kotlinx.coroutines.flow.MutableSharedFlow<Object> kx;

        public Shared(kotlinx.coroutines.flow.MutableSharedFlow<Object> kx) {
            this.kx = kx;
        }

        @Override
        public Object send(Object value, Object continuation) {
            return Kx.await(continuation, k -> kx.emit(value, k));
        }

        @Override
        public boolean trySend(Object value) {
            return kx.tryEmit(value);
        }

        @Override
        public Object runStep(SuspendAction collector, Resumable continuation) {
            return Kx.collect(kx, collector, continuation);
        }
    }
}
