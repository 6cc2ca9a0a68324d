// Stand-in for the ContinuationImpl frame of SaveStore.runStep (flow collect state machine).
package unnamed;


public final class CollectContinuation extends Continuation {
    public final Dependency flow;
    public Object result;
    public int label;
    public ReleasableCollector collector;

    public CollectContinuation(Dependency flow, Child completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.runStep(null, this);
    }

    public ElementChain getContext() {
        return completion.getContext();
    }
}
