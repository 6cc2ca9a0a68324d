package unnamed;

// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperator (upstream flow).
public class SourceFlow implements Dependency {
    public Dependency upstream;

    public SourceFlow(Dependency upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object runStep(SuspendAction collector, Resumable continuation) {
        return upstream.runStep(collector, continuation);
    }
}
