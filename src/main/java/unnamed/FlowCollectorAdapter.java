/*
 * Adapts a suspend function to ValueCollector. emit invokes it with the continuation and the
 * value, passes the suspension marker through, and otherwise returns the unit value.
 */
package unnamed;

public final class FlowCollectorAdapter implements ValueCollector {
    public final SuspendFunction collector;

    public FlowCollectorAdapter(SuspendState2 suspendState2) {
        this.collector = suspendState2;
    }

    @Override // unnamed.ValueCollector
    public final Object emit(Object obj, SuspendContinuation continuation) {
        Object invoke = this.collector.invoke(continuation, obj);
        return invoke == CoroutineIntrinsics.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
