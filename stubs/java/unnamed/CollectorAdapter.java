package unnamed;

// Stand-in for a flow collect lambda handing each value on to a collector.
public class CollectorAdapter implements FlowCollector {
    public final Object flag;
    public final FlowCollector collector;
    public final Object flow;
    public final byte kind;

    public CollectorAdapter(Object flag, FlowCollector collector, Object flow, byte kind) {
        this.flag = flag;
        this.collector = collector;
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object handle(Object value, Child continuation) {
        return collector.handle(value, continuation);
    }
}
