package unnamed;

// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperator (upstream flow). The LAN host's
// hubs (OperatorWrapper) also read it as a Tracker (MessageDispatchLambda kind 3): one object.
public class SourceFlow extends Tracker implements Dependency {
    public Dependency upstream;

    public SourceFlow(Dependency upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object runStep(SuspendAction collector, Resumable continuation) {
        return upstream.runStep(collector, continuation);
    }
}
