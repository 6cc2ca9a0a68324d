package unnamed;

// Stand-in for kotlinx.coroutines.flow.Flow. Its collect has two names here; an implementation
// overrides one of them and the other hands on to it.
public interface Dependency {
    default Object collect(FlowCollector collector, Continuation continuation) {
        return runStep(collector, (Resumable) (Object) continuation);
    }

    default Object runStep(SuspendAction collector, Resumable continuation) {
        return collect(collector instanceof FlowCollector ? (FlowCollector) collector : new FlowCollector() {
            @Override
            public Object handle(Object value, Child c) {
                return collector.handle(value, c);
            }
        }, (Continuation) (Object) continuation);
    }

    // FusibleFlow.fuse: a plain flow ignores context, capacity and overflow.
    default Dependency derive(ElementChain context, int capacity, OverflowPolicy overflow) {
        return this;
    }
}
