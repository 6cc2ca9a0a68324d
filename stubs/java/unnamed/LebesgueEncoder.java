package unnamed;

// Stand-in for kotlinx.coroutines.flow transform operator: each upstream value goes through transform(collector, value, continuation).
public class LebesgueEncoder implements Dependency {
    public final Dependency upstream;
    public final Object transform;

    public LebesgueEncoder(Dependency upstream, Object transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object runStep(SuspendAction collector, Resumable continuation) {
        return upstream.runStep(new FlowCollector() {
            @Override
            public Object handle(Object value, Child c) {
                return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) transform).invoke(collector, value, c);
            }
        }, continuation);
    }
}
