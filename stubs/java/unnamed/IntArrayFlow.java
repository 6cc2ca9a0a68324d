package unnamed;

// Stand-in for kotlinx.coroutines.flow.FlowKt.asFlow(IntArray).
public final class IntArrayFlow implements Dependency {
    public final int[] values;
    public final byte kind;

    public IntArrayFlow(int[] values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object runStep(SuspendAction collector, Resumable continuation) {
        return Kx.collect(kotlinx.coroutines.flow.FlowKt.asFlow(values), collector, continuation);
    }
}
