package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

// Stand-in for kotlinx.coroutines.flow.StateFlowImpl, backed by a kotlinx MutableStateFlow: it
// holds its value and wakes its collectors. The two-argument setters are updateState(expect, value),
// where a null expect sets unconditionally.
public class MutableFlow implements MutableStateFlow {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> kx;

    public MutableFlow(Object initial) {
        kx = StateFlowKt.MutableStateFlow(initial);
    }

    @SuppressWarnings("unchecked")
    MutableFlow(kotlinx.coroutines.flow.MutableStateFlow<?> kx, boolean wrap) {
        this.kx = (kotlinx.coroutines.flow.MutableStateFlow<Object>) kx;
    }

    // A stand-in flow, or a kotlinx MutableStateFlow (of the .kt files) seen as one.
    public static MutableFlow of(Object flow) {
        return flow instanceof MutableFlow ? (MutableFlow) flow : new MutableFlow((kotlinx.coroutines.flow.MutableStateFlow<?>) flow, true);
    }

    @Override public final Object getValue() { return kx.getValue(); }
    @Override public final void setValue(Object value) { kx.setValue(value); }
    @Override public final void i(Object value) { kx.setValue(value); }
    @Override public final boolean compareAndSet(Object expect, Object update) { return kx.compareAndSet(expect, update); }

    @Override
    public final boolean updateState(Object expect, Object value) {
        if (expect == null) {
            kx.setValue(value);
            return true;
        }
        return kx.compareAndSet(expect, value);
    }

    @Override public final boolean setValue(Object expect, Object value) { return updateState(expect, value); }
    @Override public final boolean replace(Object expect, Object value) { return updateState(expect, value); }
    @Override public final boolean update(Object expect, Object value) { return updateState(expect, value); }
    @Override public final boolean j(Object expect, Object value) { return updateState(expect, value); }
    @Override public final boolean emit(Object expect, Object value) { return updateState(expect, value); }

    // suspend fun emit(value): a state flow never suspends.
    @Override
    public final Object h(Object value, Object continuation) {
        kx.setValue(value);
        return Unit.INSTANCE;
    }

    public final boolean tryEmit(Object value) {
        return kx.tryEmit(value);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return Kx.collect(kx, collector, continuation);
    }

    @Override
    public final Object runStep(SuspendAction collector, Resumable continuation) {
        return Kx.collect(kx, collector, continuation);
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + kx.getValue() + ")";
    }
}
