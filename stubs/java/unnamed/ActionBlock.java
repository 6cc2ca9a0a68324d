package unnamed;

// Stand-in for a flow collect lambda handing each value on to a collector.
public class ActionBlock implements FlowCollector {
    public final FlowCollector collector;
    public final Object source;
    public final byte kind;

    public ActionBlock(FlowCollector collector, Object source, byte kind) {
        this.collector = collector;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object handle(Object value, Child continuation) {
        return collector.handle(value, continuation);
    }
}
