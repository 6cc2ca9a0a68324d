package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow used to emit toast messages (q = tryEmit).
public final class s22 implements Toaster {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> kx;

    public s22(int replay, int extraBufferCapacity, BufferOverflow overflow) {
        this.kx = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                overflow != null ? overflow : BufferOverflow.SUSPEND);
    }

    public boolean q(Object value) {
        return kx.tryEmit(value);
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
