package unnamed;

// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow); every field names the
// wrapped state flow.
public class ReadOnlyStateFlow<T> implements Flow2, Source {
    public final MutableFlow backing;
    public final MutableFlow flow;
    public final MutableFlow rooms;
    public final MutableFlow state;
    public final MutableFlow d;
    public final MutableFlow source;
    public final MutableFlow active;

    public ReadOnlyStateFlow(Object flow) {
        MutableFlow f = MutableFlow.of(flow);
        backing = this.flow = rooms = state = d = source = active = f;
    }

    public final Object getValue() {
        return flow.getValue();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public final Object runStep(SuspendAction collector, Resumable continuation) {
        return flow.runStep(collector, continuation);
    }

    @Override
    public String toString() {
        return flow.toString();
    }

    // A collector written as a plain SuspendAction (the session's StateAction).
    public final Object collect(SuspendAction collector, Continuation continuation) {
        return collect(new FlowCollector() {
            @Override
            public Object handle(Object value, Child c) {
                return collector.handle(value, c);
            }
        }, continuation);
    }
}
