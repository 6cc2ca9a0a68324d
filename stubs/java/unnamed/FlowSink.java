package unnamed;

// Stand-in for kotlinx.coroutines.flow.FlowCollector: owner of an aborted flow.
public interface FlowSink extends FlowCollector {
}
